package games.auth;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play Games service's connect client (Play Games is not served). It answers as a
 * device without the games service: connecting reports the API unavailable, and a sign-in that
 * reaches it reports not signed in.
 */
public final class GamesConnectClient extends GmsClient<IInterface> {
    public GamesConnectClient(Context context, Looper looper, ClientSettings settings, ConnectOptions options, ConnectionCallbacks connectedListener, OnConnectionFailedListener failedListener) {
        super(context, looper, 1, settings, connectedListener, failedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new GamesConnectServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.connect.IGamesConnectService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.games.internal.connect.service.START";
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public void connect(ConnectionProgressReportCallbacks callbacks) {
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
    }

    public void signIn(SignInParams signInParams, TaskCompletionSource completer) {
        completer.setResult(Boolean.FALSE);
    }
}
