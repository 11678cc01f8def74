/*
 * Stores a loaded interstitial in AdsHolder. On failure it clears the cache and posts a new
 * InterstitialReloadAction on the main thread five seconds later, so loading repeats until one
 * succeeds. Each retry builds a fresh callback that holds the same context.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcache.AdsHolder;

import logging.Logger;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Cleared first so that code reading AdsHolder sees no ad while the retry waits.
        AdsHolder.interstitialAd = null;

        //如果失败了,重新创建回调
        InterstitialReloadAction reloadAction = new InterstitialReloadAction(this.context);
        long delay = 5000L;


        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(reloadAction::invoke, delay);
        Logger.INSTANCE.debug("InterstitialAd ad " + adError.getMessage() + ' ' + adError.getCode());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdsHolder.interstitialAd = (InterstitialAd) interstitialAd;
        Logger.INSTANCE.debug("Ad was loaded.");
    }


    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }
}
