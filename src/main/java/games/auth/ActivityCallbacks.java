/*
 * Only onActivityStarted acts; the other lifecycle callbacks are empty. The signInStarted flag
 * keeps the sign-in request to one per callbacks object, however many activities start afterwards.
 */
package games.auth;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered once by AutomaticGamesAuthenticator.startWatching: the first activity to start asks
 * the holder's provider for the automatic games sign-in.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final GamesAuthHolder holder;
    public final Application application;
    public boolean registered;
    /**
     * Set before the sign-in call and only ever set to true, so a later onActivityStarted never
     * asks again.
     */
    private boolean signInStarted;

    /**
     * The callback itself uses only the holder's provider; the application is kept as a field.
     */
    public ActivityCallbacks(GamesAuthHolder holder, Application application) {
        this.holder = holder;
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!signInStarted) {
            signInStarted = true;
            GamesUtils.logDebug("AutomaticGamesAuthenticator", "Starting automatic sign-in");
            holder.provider.signInAutomatically();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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
