package callbacks;

/**
 * A callback that is handed a result (RewardCallbackHandler passes it on to its reward callback).
 */
public interface ResultCallback {
    Object onResult(CallbackResult result);
}
