/*
 * Lists the four stages an authentication attempt can be in.
 */
package games.auth;

public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    AUTHENTICATION_FAILED
}
