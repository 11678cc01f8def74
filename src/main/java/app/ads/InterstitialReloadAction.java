package app.ads;

import aa.l_2;

import android.content.Context;

/**
 * Keeps the context so the load can run later from a posted Handler task.
 */
public final class InterstitialReloadAction extends ja.j_2 implements ia.a_2 {
    public final Context context;

    // Loads a new interstitial ad.
    @Override
    public final Object l() {
        Context context = this.context;
        ja.i_2.e("context", context);
        a3.e_2 request = new a3.e_2(new a3.e_2.a_2());
        // A new InterstitialLoadCallback is passed, so a failed load comes back through that class
        // and schedules another reload.
        k3.a_2.b(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new InterstitialLoadCallback(context));
        return l_2.a;
    }

    public InterstitialReloadAction(Context context) {
        super(0);
        this.context = context;
    }
}
