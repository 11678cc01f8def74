package games.auth;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads binder call parcels: a nullable parcelable behind a presence flag, and the end check. */
public final class ParcelHelper {
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void ensureFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
