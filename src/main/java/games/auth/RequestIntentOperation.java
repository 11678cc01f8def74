/*
 * Remote call that asks the games service for an Intent. It sends the game id, request type and
 * flags on transaction 18001 and completes the caller's task source with the Intent read from the
 * reply.
 */
package games.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import gamesinternal.GamesServiceClient;
import gamesinternal.GamesServiceProxy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Requests an intent from the games service and passes it to the callback.
 * */
public final class RequestIntentOperation implements RemoteCall<Api.Client, TaskCompletionSource> {
    public final String gameId;
    public final int requestType;
    public final int flags;

    public RequestIntentOperation(final int requestType, final String gameId, final int flags) {
        this.gameId = gameId;
        this.requestType = requestType;
        this.flags = flags;
    }

    @Override
    public final void accept(final Api.Client client, final TaskCompletionSource callback) throws RemoteException {
        BaseServiceProxy proxy = (GamesServiceProxy) ((GamesServiceClient) client).getService();
        Parcel parcel = proxy.newRequestParcel();
        // The fields go out as gameId, requestType, flags, which differs from the constructor's
        // argument order.
        parcel.writeString(gameId);
        parcel.writeInt(requestType);
        parcel.writeInt(flags);
        Parcel reply = Parcel.obtain();
        try {
            proxy.binder.transact(18001, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is not needed once transact returns, so it is recycled on every
            // path.
            parcel.recycle();
        }
        Intent intent = (Intent) ParcelHelper.readParcelable(reply, Intent.CREATOR);
        // Recycled only after the Intent has been read out of it.
        reply.recycle();
        callback.setResult(intent);
    }
}
