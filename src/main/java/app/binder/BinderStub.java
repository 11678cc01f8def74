/*
 * Base Binder stub that registers itself under a descriptor and sends incoming transactions to one
 * of two handlers chosen by type. Type 0 goes to handleTransact. Any other type goes to
 * handleTransactWithData, which also receives the call flags. Both handlers run only after the
 * interface check on user transaction codes.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public final int type;

    /**
     * Both branches attach this object under the descriptor, so queryLocalInterface returns it to
     * in-process callers.
     */
    public BinderStub(String interfaceDescriptor, int type) {
        this.type = type;
        switch (type) {
            case 0:
                attachInterface(this, interfaceDescriptor);
                return;
            default:
                attachInterface(this, interfaceDescriptor);
                return;
        }
    }

    public boolean handleTransact(int code, Parcel data, Parcel reply) {
        // As written, this throws NullPointerException through throw null.
        throw null;
    }

    public boolean handleTransactWithData(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (type) {
            case 0:
                // Codes above IBinder.LAST_CALL_TRANSACTION are system transactions such as ping
                // or interface queries, and Binder's own handling answers those first.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // A user code must carry this descriptor in the parcel header;
                    // enforceInterface throws SecurityException when the caller wrote a different
                    // one.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransact(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransactWithData(code, data, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
