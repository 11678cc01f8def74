package app.ads;

import android.content.Context;

import androidx.fragment.app.w;

public final class RewardedShowCallback extends a3.j_2 {
    public final Context context;

    public RewardedShowCallback(w activity) {
        this.context = activity;
    }


    // Loads the next rewarded ad once the current one is dismissed.
    @Override
    public final void B() {
        // The slot is cleared before the next load starts, so it never still holds the dismissed
        // ad.
        c0.b_2.w = null;
        Context ctx = this.context;
        ja.i_2.e("context", ctx);
        r3.b_2.b(ctx, "YOUR_REWARDED_AD_UNIT_ID", new a3.e_2(new a3.e_2.a_2()), new RewardedLoadCallback(ctx));

        cb.a_2.a.a("Ad was dismissed.");
    }

    @Override
    public final void F() {
        cb.a_2.a.a("Ad showed");
    }

    @Override
    public final void D(a3.a_2 adError) {
        cb.a_2.a.a("Ad failed to show.");
        // This only clears the slot. No new load is started after a failed show.
        c0.b_2.w = null;
    }
}
