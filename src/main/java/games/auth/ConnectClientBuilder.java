package games.auth;

import android.app.Application;

import gamesapi.GamesApis;
import gamesapi.GamesConnectionOptions;
import gmsapi.ApiClient;
import gmsapi.ServiceApi;
import gmscommon.ConnectionSettings;

/**
 * Client for the games connect API.
 */
public final class ConnectClientBuilder extends ApiClient {
    /**
     * Binds the client to GamesApis.connectApi with default settings. The options may be null,
     * which createSettingsBuilder checks before casting them.
     */
    public ConnectClientBuilder(Application context, GamesConnectionOptions options) {
        super(context, GamesApis.connectApi, options, ApiClient.Settings.defaults);
    }

    @Override
    public final ConnectionSettings.Builder createSettingsBuilder() {
        ConnectionSettings.Builder builder = super.createSettingsBuilder();
        ServiceApi.Options apiOptions = this.options;
        if (apiOptions != null) {
            GamesConnectionOptions gamesOptions = (GamesConnectionOptions) apiOptions;
        }
        return builder;
    }
}
