// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
// With no ad network behind it, a load answers on the main thread with "no fill" (code 3).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    if (adUnitId == null || adSize == null) {
      throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
      }
    });
  }
}
