package games.auth;

import android.content.Context;
import android.os.Looper;

import gmsapi.ServiceApi;
import gmscalls.ConnectedListener;
import gmscalls.FailedListener;
import gmscommon.ConnectionSettings;

/**
 * Builds the games connect client from the connect options.
 * */
public final class ConnectClientFactory extends ServiceApi.ClientBuilder {

    @Override
    public final ServiceApi.Client buildClient(
            Context context,
            Looper looper,
            ConnectionSettings settings,
            ServiceApi.Options options,
            ConnectedListener connectedListener,
            FailedListener failedListener) {
        // Options must be ConnectOptions or null. Any other options type throws ClassCastException
        // here.
        return new GamesConnectClient(context, looper, settings, (ConnectOptions) options, connectedListener, failedListener);
    }
}
