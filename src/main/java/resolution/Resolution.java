package resolution;

import android.content.Intent;

/** The outcome of a resolution activity: whether it succeeded, and the intent it returned. */
public final class Resolution {
    public final boolean successful;
    public final Intent data;

    public Resolution(boolean successful, Intent data) {
        this.successful = successful;
        this.data = data;
    }
}
