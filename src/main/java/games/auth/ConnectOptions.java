/*
 * Immutable pair of client id and account name attached to connect requests; equality and hashing
 * both use these two fields.
 */
package games.auth;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

/**
 * Options to bundle with client connection requests
 *
 */
public final class ConnectOptions implements Api.ApiOptions {
    public final int clientId;
    public final String accountName;

    public ConnectOptions(int clientId, String accountName) {
        this.clientId = clientId;
        this.accountName = accountName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConnectOptions)) {
            return false;
        }

        final ConnectOptions options = (ConnectOptions) other;
        // accountName is compared null-safely, so two options with null names and the same id are
        // equal.
        return this.clientId == options.clientId && Objects.equal(accountName, options.accountName);
    }

    @Override
    public final int hashCode() {
        final Object[] values = new Object[2];
        values[0] = clientId;
        values[1] = accountName;
        // Uses the same two fields as equals, so equal options hash alike; ConnectOptions(0, null)
        // hashes to 961 (31 × 31).
        return Arrays.hashCode(values);
    }
}
