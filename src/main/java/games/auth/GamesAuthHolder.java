/*
 * Holds the shared GamesApiProvider together with ActivityCallbacks built around this holder and
 * the application; AutomaticGamesAuthenticator fills the static slot by compare-and-set.
 */
package games.auth;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesAuthHolder {
    public static final AtomicReference instance = new AtomicReference();
    public final ActivityCallbacks activityCallbacks;
    public final GamesApiProvider provider;

    public GamesAuthHolder(Application application, GamesApiProvider gamesApiProvider) {
        this.activityCallbacks = new ActivityCallbacks(this, application);
        this.provider = gamesApiProvider;
    }
}
