/*
 * Supplies GmsClient with the games service descriptor, its start action and a factory for
 * GamesServiceProxy, but overrides connect so that no binding is started from here. The only
 * outcome a caller sees is the ConnectionResult handed to the progress callbacks.
 */
package gamesinternal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Stand-in for the Play Games service client (Play Games is not served). It answers as a device
 * without the games service: connecting reports the API unavailable.
 */
public final class GamesServiceClient extends GmsClient<GamesServiceProxy> {
    public GamesServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectedListener, OnConnectionFailedListener failedListener) {
        super(context, looper, 1, settings, connectedListener, failedListener);
    }

    @Override
    protected GamesServiceProxy createServiceInterface(IBinder binder) {
        // Each binder gets a new proxy, and that proxy writes the same descriptor string that
        // getServiceDescriptor returns below.
        return new GamesServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.IGamesService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.games.service.START";
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public void connect(ConnectionProgressReportCallbacks callbacks) {
        // super.connect is not called, so no binding starts, and the API_UNAVAILABLE result is
        // delivered before connect returns.
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
    }
}
