package games.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ConnectResultCreator implements Parcelable.Creator {
    public ConnectResultCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == '\u0001') {
                bundle = ParcelReader.createBundle(parcel, header);
            } else if (c != '\u0002') {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                iBinder = ParcelReader.readIBinder(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectSessionResult(bundle, iBinder);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ConnectSessionResult[n];
    }
}
