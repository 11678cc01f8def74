/*
 * Keeps a single process-wide tracker that records the most recently resumed activity through
 * lifecycle callbacks. It clears that record when the same activity pauses. The reference is weak,
 * so the tracked activity can still be garbage-collected, and every read and write of it holds
 * lock. Nothing here registers the callbacks object; until it is registered with the application,
 * getCurrentActivity returns null.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * One per process: once its callbacks are registered it knows the activity last resumed, until
 * that activity pauses.
 */
public final class ActivityTracker {
    private static ActivityTracker instance;
    public final Object lock = new Object();
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks = new Callbacks();
    public boolean registered;
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityTracker(Application application) {
        this.application = application;
    }

    public static synchronized ActivityTracker getInstance(Application application) {
        // getInstance is synchronized, so only one tracker is made; later calls ignore their
        // argument and return the first one.
        if (instance == null) {
            instance = new ActivityTracker(application);
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        synchronized (lock) {
            return current.get();
        }
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (lock) {
                current = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            synchronized (lock) {
                // Clears only when the pausing activity is the one held, so a late pause of an
                // older activity after a newer one resumed keeps the newer entry.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
