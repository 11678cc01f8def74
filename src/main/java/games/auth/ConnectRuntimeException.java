/*
 * Unchecked exception for connect errors, with or without a message.
 */
package games.auth;

public class ConnectRuntimeException extends RuntimeException {
    public ConnectRuntimeException(String message) {
        super(message);
    }

    public ConnectRuntimeException() {
        super();
    }
}
