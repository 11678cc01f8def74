/*
 * Remote call that sends a session id and timestamp to the games service, together with a
 * ConnectCallbacks binder that wraps the caller's task source. The service answers later through
 * that binder, where ConnectCallbacksStub completes the task with a GameRunToken or an
 * ApiException.
 */
package games.auth;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gamesapi.StatusMessages;
import gamesinternal.GamesServiceClient;
import gamesinternal.GamesServiceProxy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sends the session id and timestamp to the games service; the result arrives on the callback.
 **/
public final class ConnectSessionOperation implements RemoteCall<Api.Client, TaskCompletionSource> {
    public final String sessionId;
    public final long timestamp;

    public ConnectSessionOperation(String sessionId, long timestamp) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Api.Client client, TaskCompletionSource callback) throws RemoteException {
        BaseGmsClient baseClient = (GamesServiceClient) client;
        try {
            BaseServiceProxy proxy = (GamesServiceProxy) baseClient.getService();
            ConnectCallbacks callbacks = new ConnectCallbacks(callback);
            Parcel parcel = proxy.newRequestParcel();
            // The callback binder goes first so the service can reply to it; the fields after it
            // must keep this order.
            parcel.writeStrongBinder(callbacks);
            parcel.writeString(sessionId);
            parcel.writeLong(timestamp);
            parcel.writeString(null);
            proxy.transactChecked(parcel, 7002);
        } catch (SecurityException e) {
            if (callback != null) {
                callback.trySetException(new ApiException(new Status(4, StatusMessages.getMessage(4))));
            }
        }
    }
}
