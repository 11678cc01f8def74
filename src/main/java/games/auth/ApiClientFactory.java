/*
 * Builds GamesApiClient instances from the ConnectOptions held in ClientSettings, binding each
 * client to the activity the ActivityTracker reports as current when there is one.
 */
package games.auth;

import android.app.Activity;
import android.app.Application;

import client.ClientSettings;
import tracking.ActivityTracker;

public final class ApiClientFactory implements Factory {
    public final Application application;
    public final ActivityTracker activityTracker;
    public final ClientSettings settings;

    public final GamesApiClient createGamesClient() {
        Activity currentActivity = this.activityTracker.getCurrentActivity();
        if (currentActivity != null) {
            return new GamesApiClient(currentActivity, (ConnectOptions) this.settings.options);
        }
        // Reached when no current activity is tracked; the client then binds to the application
        // stored in the settings, not to this factory's application field.
        return new GamesApiClient((Application) this.settings.application, (ConnectOptions) this.settings.options);
    }

    public ApiClientFactory(Application application, ActivityTracker activityTracker, ClientSettings clientSettings) {
        this.application = application;
        this.activityTracker = activityTracker;
        this.settings = clientSettings;
    }
}
