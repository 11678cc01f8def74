// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
// Loads go to StandInAdNetwork, which answers "no fill" unless a test fills it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAdNetwork;

public class InterstitialAd {
  private FullScreenContentCallback callback;

  protected InterstitialAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    StandInAdNetwork.answer(context, adUnitId, request, callback, InterstitialAd::new);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    StandInAdNetwork.show(callback, null);
  }
}
