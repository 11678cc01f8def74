package callbacks;

/**
 * The result handed to a {@link ResultCallback} callback.
 */
public class CallbackResult {
}
