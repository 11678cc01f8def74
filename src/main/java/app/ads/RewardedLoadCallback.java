package app.ads;

import a3.k_2;

import android.content.Context;

public final class RewardedLoadCallback extends k3.b_2 {
    public final Context context;

    public RewardedLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void E(Object rewardedAd) {
        r3.b_2 loadedAd = (r3.b_2) rewardedAd;
        ja.i_2.e("rewardedAd", loadedAd);
        // Stores the ad in the shared slot, which RewardedShowCallback clears on dismissal or on a
        // failed show.
        c0.b_2.w = loadedAd;

        cb.a_2.a.a("Ad was loaded.");
    }

    @Override
    public final void C(k_2 adError) {
        // A failed load clears the slot and requests a new ad at once, with no delay, through a
        // fresh RewardedLoadCallback.
        c0.b_2.w = null;
        Context context = this.context;
        ja.i_2.e("context", context);
        String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        a3.e_2 request = new a3.e_2(new a3.e_2.a_2());
        r3.b_2.b(context, adUnitId, request, new RewardedLoadCallback(context));

        cb.a_2.a.a("InterstitialAd ad " + adError.b + ' ' + adError.a);
    }
}
