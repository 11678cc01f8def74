/*
 * Parcelable wrapper around a game run token string, received by ConnectCallbacksStub and used as
 * the connect task's result. It is written as safe-parcel field 1, which GameRunTokenCreator reads
 * back, and equality and hashing depend only on the string.
 */
package games.auth;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GameRunToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GameRunToken> CREATOR = new GameRunTokenCreator();

    public final String gameRunToken;

    public GameRunToken(String gameRunToken) {
        this.gameRunToken = gameRunToken;
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("gameRunToken", gameRunToken);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1 must match GameRunTokenCreator; a null token is left out and reads back as
        // null.
        SafeParcelWriter.writeString(parcel, 1, gameRunToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameRunToken)) return false;
        GameRunToken token = (GameRunToken) other;
        // Null-safe, so two tokens holding null are equal; hashCode uses the same single value.
        return Objects.equal(this.gameRunToken, token.gameRunToken);
    }

    @Override
    public final int hashCode() {
        final Object[] values = new Object[1];
        values[0] = gameRunToken;
        return Arrays.hashCode(values);
    }
}
