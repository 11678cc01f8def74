// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
// Loads go to StandInAdNetwork, which answers "no fill" (code 3), the answer the real service
// gives when it has no ad to serve, unless a test fills it.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAdNetwork;

public class AppOpenAd {
  private FullScreenContentCallback callback;

  protected AppOpenAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      AppOpenAdLoadCallback callback) {
    StandInAdNetwork.answer(context, adUnitId, request, callback, AppOpenAd::new);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    StandInAdNetwork.show(callback, null);
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
