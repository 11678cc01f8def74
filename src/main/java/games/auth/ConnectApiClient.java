package games.auth;

import android.app.Application;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Client for the games connect API.
 */
public final class ConnectApiClient extends GoogleApi<ConnectOptions> {
    /**
     * Binds the client to GamesApiClient.API with default settings. The options may be null,
     * which createClientSettingsBuilder checks before casting them.
     */
    public ConnectApiClient(Application context, ConnectOptions options) {
        super(context, GamesApiClient.API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final ClientSettings.Builder createClientSettingsBuilder() {
        ClientSettings.Builder builder = super.createClientSettingsBuilder();
        Api.ApiOptions apiOptions = getApiOptions();
        if (apiOptions != null) {
            ConnectOptions gamesOptions = (ConnectOptions) apiOptions;
        }
        return builder;
    }
}
