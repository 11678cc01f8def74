/*
 * Handles display events of a shown app open ad. Whether the ad is dismissed or fails to show, it
 * drops the cached ad from OpenAdsManger, clears isShowingAd and then runs the caller's
 * onDismissCallback, so the caller continues the same way on both paths.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import androidx.fragment.app.OpenAdsManger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Logger;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final Function0<Unit> onDismissCallback;

    public AppOpenShowCallback(Function0<Unit> onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Logger.INSTANCE.debug("Ad showed fullscreen content.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Logger.Fanout info = Logger.INSTANCE;
        String logMessage = "Ad dismissed fullscreen content.";
        info.debug(logMessage);
        // Cleared so that AppOpenLoadAction, which loads only while appOpenAd is null, can fetch a
        // new one.
        OpenAdsManger.appOpenAd = null;
        OpenAdsManger.isShowingAd = false;
        this.onDismissCallback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Logger.INSTANCE.debug(adError.getMessage());
        OpenAdsManger.appOpenAd = null;
        OpenAdsManger.isShowingAd = false;
        this.onDismissCallback.invoke();
    }
}
