package u0;

/**
 * A callback that is handed a result (RewardCallbackHandler passes it on to its reward callback).
 */
public interface b_2 {
    Object a(a_2 result);
}
