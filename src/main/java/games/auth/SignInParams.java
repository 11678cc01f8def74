/*
 * Parcelable request sent with a sign-in call: the sign-in type plus, if there is one, the Intent
 * result from a preceding resolution step. It is written in SafeParcel format with field ids 1 and
 * 2 and read back by SignInParamsCreator. equals, hashCode and toString all cover both fields.
 */
package games.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInParams> CREATOR = new SignInParamsCreator();
    public final int signInType;
    public final IntentResult previousStepResolutionResult;

    @Override
    public final String toString() {
        return Objects.toStringHelper(this)
                .add("signInType", this.signInType)
                .add("previousStepResolutionResult", this.previousStepResolutionResult)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves room for the object's length so a reader can find its end and skip
        // unknown fields; finishObjectHeader fills in that length once the fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must stay in step with the ids SignInParamsCreator reads.
        SafeParcelWriter.writeInt(parcel, 1, this.signInType);
        // The trailing false means a null previousStepResolutionResult is left out of the parcel
        // entirely, and the reader then keeps its default of null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.previousStepResolutionResult, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public SignInParams(int signInType, IntentResult previousStepResolutionResult) {
        this.signInType = signInType;
        this.previousStepResolutionResult = previousStepResolutionResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInParams)) {
            return false;
        }
        SignInParams signInParams = (SignInParams) obj;
        return this.signInType == signInParams.signInType && Objects.equal(this.previousStepResolutionResult, signInParams.previousStepResolutionResult);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.signInType), this.previousStepResolutionResult});
    }
}
