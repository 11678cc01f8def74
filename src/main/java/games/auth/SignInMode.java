/*
 * Three sign-in modes, ranging from automatic to explicit.
 */
package games.auth;

public enum SignInMode {
    AUTOMATIC,
    AUTOMATIC_PENDING_EXPLICIT,
    EXPLICIT
}
