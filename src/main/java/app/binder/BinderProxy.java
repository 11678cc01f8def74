/*
 * Client-side IInterface wrapper that keeps a remote IBinder together with its interface
 * descriptor. asBinder hands that same binder back.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
