package adsinternal;

import android.os.Bundle;

/** Extras and a service binder handed over on connect. */
public final class ConnectPayload {
    public final Bundle extras;
    public final Object binder;

    public ConnectPayload(Bundle extras, Object binder) {
        this.extras = extras;
        this.binder = binder;
    }

    public Bundle getExtras() {
        return extras;
    }
}
