/*
 * Lazily creates and publishes the process-wide GamesApiProvider. It is a GamesApiManager wired to
 * the shared ActivityTracker and to an ApiClientFactory whose ClientSettings carry ConnectOptions
 * built with the app's package name.
 */
package games.auth;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import client.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import tracking.ActivityTracker;

public final class GamesApiProviders {
    public static final AtomicReference instance = new AtomicReference();

    public static GamesApiProvider getProvider(Application application) {
        // Fast path: once a provider is published, it is returned without building anything.
        GamesApiProvider gamesApiProvider = (GamesApiProvider) instance.get();
        if (gamesApiProvider != null) {
            return gamesApiProvider;
        }
        String packageName = application.getPackageName();
        ConnectOptions connectOptions = new ConnectOptions(9, packageName);
        ActivityTracker activityTracker = ActivityTracker.getInstance(application);
        GamesApiManager gamesApiManager = new GamesApiManager(application, activityTracker, new ApiClientFactory(application, activityTracker, new ClientSettings(application, connectOptions)));
        while (true) {
            AtomicReference providerSlot = instance;
            // The manager is built before it is known whether it will be used; if another thread
            // published first, the compare-and-set fails, the loop exits on the non-null slot, and
            // every caller returns the one published instance.
            if (providerSlot.compareAndSet(null, gamesApiManager) || providerSlot.get() != null) {
                GamesApiProvider publishedProvider = (GamesApiProvider) instance.get();
                Preconditions.checkNotNull(publishedProvider);
                return publishedProvider;
            }
        }
    }
}
