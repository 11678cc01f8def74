package app.ads;

import a3.k_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.z0_2;

public final class AppOpenLoadCallback extends c3.a_2.a_3 {
    public final Context context;

    public AppOpenLoadCallback(Context context) {
        this.context = context;
    }

    /**
     * Called when an app open ad has loaded.
     */
    @Override
    public final void E(Object appOpenAd) {
        c3.a_2 adad = (c3.a_2) appOpenAd;

        cb.a_2.a.c("onAdLoaded: Ad was loaded.");

        // Caching the ad and clearing the in-flight flag makes AppOpenLoadAction skip further
        // loads for as long as the ad is held.
        z0_2.s = adad;
        z0_2.t = false;
    }

    /**
     * Called when an app open ad fails to load.
     */
    @Override
    public final void C(k_2 adError) {
        cb.a_2.a_3 logger = cb.a_2.a;
        StringBuilder message = new StringBuilder();
        String prefix = "onAdFailedToLoad ";

        logger.b(message.append(prefix).append(adError.a).append(adError.b).toString());

        // The flag must be cleared before the retry. Otherwise AppOpenLoadAction would see a load
        // still running and skip it.
        z0_2.t = false;
        AppOpenLoadAction appOpenLoadAction = new AppOpenLoadAction(this.context);
        Handler handler = new Handler(Looper.getMainLooper());
        long delay = 3000L;
        // Retries after 3000 ms on the main thread.
        handler.postDelayed(new m6.a_2(2, appOpenLoadAction), delay);

    }
}
