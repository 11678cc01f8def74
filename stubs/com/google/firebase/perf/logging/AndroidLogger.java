package com.google.firebase.perf.logging;

import android.util.Log;

/**
 * Stand-in for Firebase Performance's AndroidLogger (firebase-perf is not served here): one shared
 * logger writing warnings to the Android log.
 */
public final class AndroidLogger {
    private static final AndroidLogger instance = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return instance;
    }

    public final void warn(String message) {
        Log.w("FirebasePerformance", message);
    }
}
