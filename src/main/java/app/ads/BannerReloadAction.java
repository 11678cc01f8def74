package app.ads;

import aa.l_2;

/**
 * A single shared instance, posted by the banner listener after a failed load.
 */
public final class BannerReloadAction extends ja.j_2 implements ia.a_2 {
    public static final BannerReloadAction INSTANCE = new BannerReloadAction();

    public BannerReloadAction() {
        super(0);
    }

    // Reloads the banner ad if one exists.
    @Override
    public final Object l() {
        a3.i_2 bannerAdView = AdManager.bannerAd;
        if (bannerAdView != null) {
            // Each reload builds a fresh request with default settings.
            a3.e_2 adRequest = new a3.e_2(new a3.e_2.a_2());
            bannerAdView.a(adRequest);
        }
        return l_2.a;
    }
}
