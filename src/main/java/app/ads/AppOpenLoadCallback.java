/*
 * Receives the outcome of an app open ad request started by AppOpenLoadAction and updates
 * OpenAdsManger's shared state. On success it caches the ad. On failure it logs, then schedules
 * AppOpenLoadAction again on the main thread after three seconds, so failed loads keep retrying
 * until one succeeds.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.OpenAdsManger;

import logging.Logger;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;

    public AppOpenLoadCallback(Context context) {
        this.context = context;
    }

    /**
     * Called when an app open ad has loaded.
     */
    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAd loadedAd = appOpenAd;

        Logger.INSTANCE.info("onAdLoaded: Ad was loaded.");

        OpenAdsManger.appOpenAd = loadedAd;
        OpenAdsManger.isLoadingAd = false;
    }

    /**
     * Called when an app open ad fails to load.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Logger.Fanout logger = Logger.INSTANCE;
        StringBuilder message = new StringBuilder();
        String prefix = "onAdFailedToLoad ";

        logger.warn(message.append(prefix).append(adError.getCode()).append(adError.getMessage()).toString());

        // Cleared before the retry is posted, because AppOpenLoadAction returns without loading
        // while this flag is set.
        OpenAdsManger.isLoadingAd = false;
        AppOpenLoadAction appOpenLoadAction = new AppOpenLoadAction(this.context);
        Handler handler = new Handler(Looper.getMainLooper());
        long delay = 3000L;
        handler.postDelayed(appOpenLoadAction::invoke, delay);

    }
}
