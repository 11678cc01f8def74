/*
 * Receives the outcome of a rewarded ad request. A loaded ad is stored in AdsHolder. A failure
 * clears the cache and immediately requests another rewarded ad with a new RewardedLoadCallback;
 * unlike the interstitial and banner retries, there is no delay between attempts.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import android.content.Context;

import adcache.AdsHolder;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Context context;

    public RewardedLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAd loadedAd = (RewardedAd) rewardedAd;
        Intrinsics.checkNotNullParameter(loadedAd, "rewardedAd");
        AdsHolder.rewardedAd = loadedAd;

        Logger.INSTANCE.debug("Ad was loaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Cleared before the new request so that AdsHolder holds no stale ad while the request
        // runs.
        AdsHolder.rewardedAd = null;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        AdRequest request = new AdRequest.Builder().build();
        // Uses the same unit ID and plain request as AdManager.loadRewarded.
        RewardedAd.load(context, adUnitId, request, new RewardedLoadCallback(context));

        Logger.INSTANCE.debug("InterstitialAd ad " + adError.getMessage() + ' ' + adError.getCode());
    }
}
