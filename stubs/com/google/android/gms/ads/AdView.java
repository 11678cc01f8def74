// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
// Loads go to StandInAdNetwork, which answers "no fill" (code 3) unless a test fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  private ResponseInfo responseInfo;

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
    StandInAdNetwork.answer(getContext(), adUnitId, request, new AdLoadCallback<ResponseInfo>() {
      @Override
      public void onAdLoaded(ResponseInfo info) {
        responseInfo = info;
        if (adListener != null) {
          adListener.onAdLoaded();
        }
      }

      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        responseInfo = null;
        if (adListener != null) {
          adListener.onAdFailedToLoad(error);
        }
      }
    }, () -> new ResponseInfo(StandInAdNetwork.class.getName()));
  }

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  /** Ends the view's ad: no further load callbacks reach its listener. */
  public void destroy() {
    adListener = null;
    responseInfo = null;
  }
}
