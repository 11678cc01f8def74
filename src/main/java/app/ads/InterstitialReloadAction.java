/*
 * Wraps one interstitial load as a no-argument function. AdManager.loadInterstitial calls it for
 * the first load, and InterstitialLoadCallback posts it to retry after a failure. The result goes
 * to a new InterstitialLoadCallback, which stores it in AdsHolder.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialReloadAction extends Lambda implements Function0 {
    public final Context context;

    // Loads a new interstitial ad.
    @Override
    public final Object invoke() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new InterstitialLoadCallback(context));
        return Unit.INSTANCE;
    }

    public InterstitialReloadAction(Context context) {
        super(0);
        this.context = context;
    }
}
