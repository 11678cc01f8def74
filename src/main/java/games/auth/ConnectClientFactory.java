/*
 * Builds a GamesConnectClient for the connect API, passing the context, looper, client settings,
 * options and both connection listeners to its constructor unchanged.
 */
package games.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the games connect client from the connect options.
 * */
public final class ConnectClientFactory extends Api.AbstractClientBuilder<GamesConnectClient, ConnectOptions> {

    /**
     * Each call creates a new client; nothing is cached here.
     */
    @Override
    public final GamesConnectClient buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            ConnectOptions options,
            ConnectionCallbacks connectedListener,
            OnConnectionFailedListener failedListener) {
        return new GamesConnectClient(context, looper, settings, (ConnectOptions) options, connectedListener, failedListener);
    }
}
