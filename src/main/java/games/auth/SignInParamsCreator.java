package games.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IntentResult intentResult = null;
        int signInType = 0;
        // Reads every field up to end, in any order. Ids other than 1 and 2 are passed to skipUnknownField, and
        // fields that never appear keep the defaults 0 and null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                signInType = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intentResult = SafeParcelReader.createParcelable(parcel, header, IntentResult.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInParams(signInType, intentResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInParams[size];
    }
}
