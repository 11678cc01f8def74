package games.auth;

/**
 * Holds one ConnectCallbacksHandler, fixed at construction.
 */
public final class ConnectCallbacksHolder {
    public final ConnectCallbacksHandler callbacks;

    public ConnectCallbacksHolder(ConnectCallbacksHandler callbacks) {
        this.callbacks = callbacks;
    }
}
