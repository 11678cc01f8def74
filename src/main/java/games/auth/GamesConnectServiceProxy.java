/*
 * Proxy that tags each request parcel with the games connect service descriptor.
 */
package games.auth;

import android.os.IBinder;

public final class GamesConnectServiceProxy extends BaseServiceProxy {

    public GamesConnectServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
    }
}
