package h0;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

/** Logs a sign-in check that failed. */
public final class g_2 implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Logger.warn("isAuthenticated failed: " + e);
    }
}
