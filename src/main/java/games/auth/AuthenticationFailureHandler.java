/*
 * Only logs a warning with the exception; the failure is not passed on.
 */
package games.auth;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

/** Logs a sign-in check that failed. */
public final class AuthenticationFailureHandler implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Logger.warn("isAuthenticated failed: " + e);
    }
}
