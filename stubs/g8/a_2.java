package g8;

import android.util.Log;

/**
 * Stand-in for Firebase Performance's AndroidLogger (firebase-perf is not served here): one shared
 * logger writing warnings to the Android log.
 */
public final class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 d() {
        return instance;
    }

    public final void a(String message) {
        Log.w("FirebasePerformance", message);
    }
}
