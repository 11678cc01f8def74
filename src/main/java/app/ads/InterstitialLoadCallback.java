package app.ads;

import a3.k_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.m2_2;

public final class InterstitialLoadCallback extends k3.b_2 {
    public final Context context;


    @Override
    public final void C(k_2 adError) {
        // Clearing the shared slot first means it holds no ad while the retry waits.
        aa.d_2.s = null;

        //如果失败了,重新创建回调
        InterstitialReloadAction reloadAction = new InterstitialReloadAction(this.context);
        long delay = 5000L;


        Handler handler2 = new Handler(Looper.getMainLooper());
        // The retry runs on the main thread after 5000 ms. Each failure schedules one new load, so
        // failures keep retrying.
        handler2.postDelayed(new m2_2(1, reloadAction), delay);
        cb.a_2.a.a("InterstitialAd ad " + adError.b + ' ' + adError.a);
    }

    @Override
    public final void E(Object interstitialAd) {
        aa.d_2.s = (k3.a_2) interstitialAd;
        cb.a_2.a.a("Ad was loaded.");
    }


    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }
}
