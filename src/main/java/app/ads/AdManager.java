package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import logging.Logger;

public final class AdManager {

    /**
     * Shared with BannerReloadAction, which does nothing while this is still null.
     */
    public static AdView bannerAd;
    public static AdSize adSize;
    /**
     * The request banners load with when one is shared; null, so each load builds a plain one.
     */
    public static AdRequest adRequest;

    public AdManager() {
    }

    public static final AdListener bannerListener = new AdListener() {
        // Retries loading the banner five seconds after a failed request.
        @Override
        public final void onAdFailedToLoad(LoadAdError adError) {
            AdSize currentAdSize = adSize;

            // Code to be executed when an ad request fails.
            BannerReloadAction reloadAction = BannerReloadAction.INSTANCE;
            long delay = 5000L;
            // The retry is posted to the main looper, so it runs on the UI thread whatever thread
            // reported the failure. Each failure schedules exactly one retry after 5000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(reloadAction::invoke, delay);
            Logger.INSTANCE.debug("BannerManger:  " + "Code to be executed when an ad request fails. " + adError.getMessage() + ' ' + adError.getCode());
        }

        // Logs the mediation adapter class name of the banner's last response.
        @Override
        public final void onAdLoaded() {
            Logger.Fanout logger = Logger.INSTANCE;
            StringBuilder message = new StringBuilder("adManger adapter class name:");
            AdView adView = bannerAd;
            String adapterClassName = null;

            if (adView != null) {
                // A null view or a null response leaves the name null, so the log line ends in
                // "null" instead of throwing.
                ResponseInfo responseInfo = adView.getResponseInfo();
                if (responseInfo != null) {
                    adapterClassName = responseInfo.getMediationAdapterClassName();
                }
            }
            logger.debug(message.append(adapterClassName).toString());
        }
    };

    /**
     * The first interstitial load; InterstitialLoadCallback and InterstitialShowCallback load the
     * next ones.
     */
    public static void loadInterstitial(Context context) {
        new InterstitialReloadAction(context).invoke();
    }

    /**
     * The first rewarded load; RewardedLoadCallback and RewardedShowCallback load the next ones.
     */
    public static void loadRewarded(Context context) {
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedLoadCallback(context));
    }
}
