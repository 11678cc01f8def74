/*
 * Wraps a remote binder with its interface descriptor so that subclasses can build request parcels
 * and send them as checked, synchronous transactions.
 */
package games.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BaseServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel newRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        // The token heads every request so the receiving stub can check the interface before it
        // reads any arguments.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transactChecked(final Parcel parcel, final int code) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, parcel, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so the caller must not touch the request
            // parcel afterwards and gets no reply data back.
            parcel.recycle();
            reply.recycle();
        }
    }
}
