package games.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.n_2;

import gmscommon.ObjectsHelper;
import safeparcel.ParcelableBase;

/**
 * Parcelable wrapper for one Intent written as field 1. IntentResultCreator reads field 1 back and
 * skips every other field.
 */
public final class IntentResult extends ParcelableBase {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();

    public final Intent resultData;

    public IntentResult(Intent resultData) {
        this.resultData = resultData;
    }

    @Override
    public final String toString() {
        ObjectsHelper.Describer helper = new ObjectsHelper.Describer(this);
        helper.add("resultData", this.resultData);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int h = n_2.p(parcel, 20293);
        // The caller's flags are passed on so the Intent is written with the same parcelable
        // flags.
        n_2.i(parcel, 1, this.resultData, flags);
        n_2.w(parcel, h);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntentResult)) return false;
        IntentResult result = (IntentResult) other;
        return ObjectsHelper.equal(this.resultData, result.resultData);
    }

    @Override
    public final int hashCode() {
        // A null Intent hashes to 0. Otherwise the Intent's own hashCode is used.
        Intent intent = this.resultData;
        return intent != null ? intent.hashCode() : 0;
    }
}
