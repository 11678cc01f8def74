/*
 * A no-argument function that can be posted to a Handler and requests one app open ad through
 * OpenAdsManger's shared flags. AppOpenLoadCallback receives the result and clears isLoadingAd.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.content.Context;

import androidx.fragment.app.OpenAdsManger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

public final class AppOpenLoadAction extends Lambda implements Function0 {
    public final Context context;

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.INSTANCE.debug("OpenAdsManger : Ad is loading.....");

        // Load only when no request is running and no ad is cached.
        if (!OpenAdsManger.isLoadingAd) {
            if (OpenAdsManger.appOpenAd == null) {
                // Set before load() so that another invoke while this request is out returns at
                // the first check. AppOpenLoadCallback resets it on success and on failure.
                OpenAdsManger.isLoadingAd = true;
                AppOpenAd.load(this.context, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new AppOpenLoadCallback(this.context));
            }

        }

        return Unit.INSTANCE;
    }

    public AppOpenLoadAction(Context context) {
        super(0);
        this.context = context;
    }
}
