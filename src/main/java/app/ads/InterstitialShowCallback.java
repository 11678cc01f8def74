package app.ads;

import aa.l_2;

import android.content.Context;

import androidx.fragment.app.w;

public final class InterstitialShowCallback extends a3.j_2 {
    public final Context context;
    public final ia.a_2<l_2> onShowAction;

    public InterstitialShowCallback(w activity, ia.a_2<l_2> onShowAction) {
        this.context = activity;
        this.onShowAction = onShowAction;
    }

    @Override
    public final void F() {
        // The caller's action runs when the ad appears, not when it is dismissed.
        this.onShowAction.l();
        cb.a_2.a.a("Ad showed");
    }

    @Override
    public final void D(a3.a_2 adError) {
        cb.a_2.a.a("Ad failed to show.");
        // A failed show only clears the slot. No new load is started here, unlike on dismissal.
        aa.d_2.s = null;
    }

    // Loads the next interstitial once the current one is dismissed.
    @Override
    public final void B() {
        // The slot is cleared before the next load starts, so it never still holds the dismissed
        // ad. The new ad fills it only when InterstitialLoadCallback succeeds.
        aa.d_2.s = null;
        InterstitialShowCallback result = this;

        Context ctx = result.context;
        ja.i_2.e("context", ctx);
        a3.e_2 request = new a3.e_2(new a3.e_2.a_2());
        InterstitialLoadCallback callback = new InterstitialLoadCallback(ctx);

        k3.a_2.b(ctx, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, callback);
        cb.a_2.a.a("Ad was dismissed.");
    }

}
