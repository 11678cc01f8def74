package gamesinternal;

import android.os.IBinder;

import games.auth.BaseServiceProxy;

/**
 * Stand-in for the Play Games service's proxy (Play Games is not served): request parcels carry
 * the games service descriptor.
 */
public final class GamesServiceProxy extends BaseServiceProxy {
    public GamesServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.IGamesService");
    }
}
