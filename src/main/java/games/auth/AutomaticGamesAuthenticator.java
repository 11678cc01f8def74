/*
 * Starts automatic sign-in watching once per process. startWatching resolves the Application, then
 * gets or publishes the shared GamesAuthHolder. Next it publishes one AutomaticGamesAuthenticator
 * and registers lifecycle callbacks for the holder's ActivityCallbacks and for the
 * ActivityTracker. Each shared object is published through an AtomicReference compare-and-set
 * loop, so concurrent callers settle on whichever instance landed first. Only the caller whose
 * authenticator fills the slot registers callbacks; every other call returns with no further
 * effect.
 */
package games.auth;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.internal.Preconditions;
import tracking.ActivityTracker;

public final class AutomaticGamesAuthenticator {
    /**
     * Holds the one published authenticator; once it is non-null, later startWatching calls skip
     * all work.
     */
    public static final AtomicReference instance = new AtomicReference();
    public final Application application;
    public final GamesAuthHolder holder;
    public final ActivityTracker activityTracker;

    public AutomaticGamesAuthenticator(Application application, GamesAuthHolder gamesAuthHolder, ActivityTracker activityTracker) {
        this.application = application;
        this.holder = gamesAuthHolder;
        this.activityTracker = activityTracker;
    }

    public static void startWatching(Context context) {
        Preconditions.checkArgument(context != null);
        if (((AutomaticGamesAuthenticator) instance.get()) == null) {
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null; either way
            // the value is cast to Application.
            Application application = applicationContext != null ? (Application) applicationContext : (Application) context;
            AtomicReference holderInstance = GamesAuthHolder.instance;
            GamesAuthHolder gamesAuthHolder = (GamesAuthHolder) holderInstance.get();
            if (gamesAuthHolder == null) {
                GamesAuthHolder newHolder = new GamesAuthHolder(application, GamesApiProviders.getProvider(application));
                while (true) {
                    AtomicReference holderSlot = GamesAuthHolder.instance;
                    // Exits once a holder is present, whether this thread's newHolder or one
                    // another thread set first; if another thread won, this thread's newHolder is
                    // discarded.
                    if (holderSlot.compareAndSet(null, newHolder) || holderSlot.get() != null) {
                        gamesAuthHolder = (GamesAuthHolder) GamesAuthHolder.instance.get();
                        Preconditions.checkNotNull(gamesAuthHolder);
                        break;
                    }
                }
            }
            AutomaticGamesAuthenticator automaticGamesAuthenticator = new AutomaticGamesAuthenticator(application, gamesAuthHolder, ActivityTracker.getInstance(application));
            while (true) {
                AtomicReference authenticatorSlot = instance;
                // Only the thread that fills the slot registers callbacks; if another thread
                // published first, the branch below returns without registering anything.
                if (authenticatorSlot.compareAndSet(null, automaticGamesAuthenticator)) {
                    GamesAuthHolder watchedHolder = automaticGamesAuthenticator.holder;
                    GamesUtils.logDebug("AutomaticGamesAuthenticator", "startWatching()");
                    ActivityCallbacks activityCallbacks = watchedHolder.activityCallbacks;
                    // The registered flag stops this path from adding the same callbacks to the
                    // application twice.
                    if (!activityCallbacks.registered) {
                        activityCallbacks.application.registerActivityLifecycleCallbacks(activityCallbacks);
                        activityCallbacks.registered = true;
                    }
                    ActivityTracker activityTracker = automaticGamesAuthenticator.activityTracker;
                    // Checking and setting the flag under the tracker's lock stops two callers
                    // that share this tracker from both registering its callbacks.
                    synchronized (activityTracker.lock) {
                        if (!activityTracker.registered) {
                            activityTracker.application.registerActivityLifecycleCallbacks(activityTracker.callbacks);
                            activityTracker.registered = true;
                        }
                    }
                    return;
                } else if (authenticatorSlot.get() != null) {
                    return;
                }
            }
        }
    }
}
