/*
 * Parcelable holder for an Intent result, written as safe-parcel field 1 and read back by
 * IntentResultCreator. Equality and hashing look only at the intent, so two results with equal
 * intents are equal.
 */
package games.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();

    public final Intent resultData;

    public IntentResult(Intent resultData) {
        this.resultData = resultData;
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("resultData", this.resultData);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // flags is passed through so the Intent is written with the caller's parcelable flags; a
        // null intent is left out and reads back as null.
        SafeParcelWriter.writeParcelable(parcel, 1, this.resultData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntentResult)) return false;
        IntentResult result = (IntentResult) other;
        return Objects.equal(this.resultData, result.resultData);
    }

    @Override
    public final int hashCode() {
        Intent intent = this.resultData;
        // A null intent hashes to 0, which fits equals treating two null intents as equal.
        return intent != null ? intent.hashCode() : 0;
    }
}
