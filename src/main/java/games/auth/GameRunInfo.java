/*
 * Immutable value pairing a call Status with a game run token, with equals, hashCode and toString
 * built from both fields.
 */
package games.auth;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class GameRunInfo {
    public final Status status;
    public final String gameRunToken;

    @Override
    public final String toString() {
        return Objects.toStringHelper(this)
                .add("status", this.status)
                .add("gameRunToken", this.gameRunToken)
                .toString();
    }

    public GameRunInfo(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameRunInfo)) {
            return false;
        }
        GameRunInfo gameRunInfo = (GameRunInfo) obj;
        // Objects.equal tolerates nulls, so two instances with null tokens and equal statuses
        // compare equal.
        return Objects.equal(this.status, gameRunInfo.status) && Objects.equal(this.gameRunToken, gameRunInfo.gameRunToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances share a hash code;
        // null fields are allowed.
        return Arrays.hashCode(new Object[]{this.status, this.gameRunToken});
    }
}
