package games.auth;

/**
 * Holds one ConnectCallbacks, fixed at construction.
 */
public final class ConnectCallbacksHolder {
    public final ConnectCallbacks callbacks;

    public ConnectCallbacksHolder(ConnectCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
