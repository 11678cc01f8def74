package app.ads;

import a3.k_2;
import a3.p_2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.appcompat.widget.l2_2;

import h3.v1_2;

import t4.g80;

public final class AdManager {

    /**
     * Shared with BannerReloadAction, which does nothing while this is still null.
     */
    public static a3.g_2 bannerAd;
    public static a3.f_2 appOpenAd;

    public AdManager() {
    }

    public static final a3.c_2 bannerListener = new a3.c_2() {
        // Retries loading the banner five seconds after a failed request.
        @Override
        public final void c(k_2 adError) {
            a3.f_2 currentAppOpenAd = appOpenAd;

            // Code to be executed when an ad request fails.
            BannerReloadAction reloadAction = BannerReloadAction.INSTANCE;
            long delay = 5000L;
            // The retry is posted to the main looper, so it runs on the UI thread whatever thread
            // reported the failure. Each failure schedules exactly one retry after 5000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new l2_2(1, reloadAction), delay);
            cb.a_2.a.a("BannerManger:  " + "Code to be executed when an ad request fails. " + adError.b + ' ' + adError.a);
        }

        // Logs the mediation adapter class name of the banner's last response.
        @Override
        public final void e() {
            cb.a_2.a_3 logger = cb.a_2.a;
            StringBuilder message = androidx.activity.f_2.b("adManger adapter class name:");
            a3.i_2 adView = bannerAd;
            String adapterClassName = null;

            if (adView != null) {
                // A null view, a null response, a null delegate or a RemoteException all leave the
                // name null, so the log line ends in "null" instead of throwing.
                p_2 responseInfo = adView.getResponseInfo();
                if (responseInfo != null) {
                    try {
                        v1_2 responseInfoDelegate = responseInfo.a;
                        if (responseInfoDelegate != null) {
                            adapterClassName = responseInfoDelegate.g();
                        }
                    } catch (RemoteException e) {
                        g80.e("Could not forward getMediationAdapterClassName to ResponseInfo.", e);
                    }
                }
            }
            logger.a(message.append(adapterClassName).toString());
        }
    };
}
