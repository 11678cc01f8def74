/*
 * Parcelable result that holds an extras bundle and a service binder, written as safe-parcel
 * fields 1 and 2 and read back by ConnectResultCreator.
 */
package games.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


import adsinternal.ConnectPayload;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectSessionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectSessionResult> CREATOR =
            new ConnectResultCreator();
    public final Bundle extras;
    public final IBinder serviceBinder;

    public ConnectSessionResult(Bundle bundle, IBinder iBinder) {
        extras = bundle;
        serviceBinder = iBinder;
    }

    /**
     * Builds the result from a ConnectPayload by taking its extras and casting its binder field to
     * IBinder.
     */
    public ConnectSessionResult(ConnectPayload payload) {
        extras = payload.getExtras();
        serviceBinder = (IBinder) payload.binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument a null value is left out of the parcel, and the creator
        // then leaves that field null.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.serviceBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
