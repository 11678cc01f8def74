package shared;

import android.util.Log;

/**
 * Writes client messages to the platform log.
 */
public final class ClientLog {
    private static final String TAG = "ClientLog";

    private ClientLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
