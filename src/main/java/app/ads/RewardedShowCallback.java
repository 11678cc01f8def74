/*
 * Reacts to display events of a rewarded ad held in AdsHolder. Dismissal clears the cache and
 * starts the next rewarded load through RewardedLoadCallback, which stores the ad or retries. A
 * failed show only clears the cache, and showing only logs.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import adcache.AdsHolder;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class RewardedShowCallback extends FullScreenContentCallback {
    /**
     * The activity passed in at construction, used as the Context of the follow-up load after
     * dismissal.
     */
    public final Context context;

    public RewardedShowCallback(FragmentActivity activity) {
        this.context = activity;
    }


    // Loads the next rewarded ad once the current one is dismissed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsHolder.rewardedAd = null;
        Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "context");
        RewardedAd.load(ctx, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedLoadCallback(ctx));

        Logger.INSTANCE.debug("Ad was dismissed.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Logger.INSTANCE.debug("Ad showed");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Logger.INSTANCE.debug("Ad failed to show.");
        // Unlike on dismissal, no new load is requested here.
        AdsHolder.rewardedAd = null;
    }
}
