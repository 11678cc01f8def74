/*
 * Reacts to display events of an interstitial. When the ad shows, it runs the caller's
 * onShowAction. On dismissal it clears AdsHolder and loads the next ad directly, through an
 * InterstitialLoadCallback that stores it or retries. On a failed show it only clears the cache.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import adcache.AdsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    /**
     * Stored as a Context for the follow-up load, although the constructor accepts only a
     * FragmentActivity.
     */
    public final Context context;
    public final Function0<Unit> onShowAction;

    public InterstitialShowCallback(FragmentActivity activity, Function0<Unit> onShowAction) {
        this.context = activity;
        this.onShowAction = onShowAction;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Runs when the ad appears rather than when it closes, and before the log line.
        this.onShowAction.invoke();
        Logger.INSTANCE.debug("Ad showed");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Logger.INSTANCE.debug("Ad failed to show.");
        // Unlike on dismissal, no load starts here, so AdsHolder stays empty until another load is
        // started.
        AdsHolder.interstitialAd = null;
    }

    // Loads the next interstitial once the current one is dismissed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsHolder.interstitialAd = null;
        InterstitialShowCallback showCallback = this;

        Context ctx = showCallback.context;
        Intrinsics.checkNotNullParameter(ctx, "context");
        AdRequest request = new AdRequest.Builder().build();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(ctx);

        InterstitialAd.load(ctx, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, callback);
        Logger.INSTANCE.debug("Ad was dismissed.");
    }

}
