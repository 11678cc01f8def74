// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
// With no ad network behind it, a load answers on the main thread with "no fill" (code 3), the
// answer the real service gives when it has no ad to serve.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      AppOpenAdLoadCallback callback) {
    if (context == null || adUnitId == null || request == null) {
      throw new IllegalArgumentException("Context, ad unit id and request cannot be null.");
    }
    new Handler(Looper.getMainLooper()).post(
        () -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
