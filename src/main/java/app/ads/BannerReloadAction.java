/*
 * A shared no-argument function that AdManager's banner listener posts five seconds after a failed
 * load; it sends a fresh plain request to AdManager.bannerAd.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerReloadAction extends Lambda implements Function0 {
    public static final BannerReloadAction INSTANCE = new BannerReloadAction();

    public BannerReloadAction() {
        super(0);
    }

    // Reloads the banner ad if one exists.
    @Override
    public final Object invoke() {
        AdView bannerAdView = AdManager.bannerAd;
        // With no view yet there is nothing to reload, so the retry ends silently.
        if (bannerAdView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
        }
        return Unit.INSTANCE;
    }
}
