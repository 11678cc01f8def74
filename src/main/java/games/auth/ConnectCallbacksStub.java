/*
 * Binder callback that the games connect service calls with its result. On transaction code 2 it
 * reads a Status and a GameRunToken. It then completes the task source held by ConnectCallbacks
 * with the token or, when no token arrived, with an ApiException built from the status.
 */
package games.auth;

import android.os.Parcel;

import app.binder.BinderStub;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;

/**
 * BinderStub that receives the game run token from the games connect service.
 **/
public abstract class ConnectCallbacksStub extends BinderStub {
    public ConnectCallbacksStub() {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 1);
    }

    @Override
    public final boolean handleTransactWithData(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        // The read order must match what the service writes: Status first, then the token.
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        GameRunToken gameRunToken = (GameRunToken) ParcelHelper.readParcelable(data, GameRunToken.CREATOR);
        ParcelHelper.ensureFullyRead(data);
        ConnectCallbacks callbacks = (ConnectCallbacks) this;
        if (gameRunToken == null) {
            callbacks.taskSource.setException(new ApiException(status));
        } else {
            callbacks.taskSource.setResult(gameRunToken);
        }
        return true;
    }
}
