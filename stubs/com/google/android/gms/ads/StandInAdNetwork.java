// Stand-in for the Google Mobile Ads SDK (ad service, not served): the ad network behind every load.
// It has no ads: each load answers on the main thread after a short delay with "no fill" (code 3).
// Only a test's own call to setFill(true) makes later loads answer with an ad; a shown ad reports
// "shown" at once and, after it has been on screen for a second, the reward (rewarded ads) and
// "dismissed".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class StandInAdNetwork {
  public static final long LOAD_DELAY_MS = 500L;
  public static final long DISPLAY_MS = 1000L;
  private static volatile boolean fill;

  private StandInAdNetwork() {}

  public static void setFill(boolean value) {
    fill = value;
  }

  /** Answers a load with the ad {@code fillWith} makes when the network fills, else no fill. */
  public static <AdT> void answer(Context context, String adUnitId, AdRequest request,
      AdLoadCallback<AdT> callback, Supplier<AdT> fillWith) {
    if (context == null || adUnitId == null || request == null) {
      throw new IllegalArgumentException("Context, ad unit id and request cannot be null.");
    }
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (fill) {
        callback.onAdLoaded(fillWith.get());
      } else {
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
      }
    }, LOAD_DELAY_MS);
  }

  /** Shows a full-screen ad: shown now; then {@code whileShown}, then dismissed, after a while. */
  public static void show(FullScreenContentCallback callback, Runnable whileShown) {
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
    }
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (whileShown != null) {
        whileShown.run();
      }
      if (callback != null) {
        callback.onAdDismissedFullScreenContent();
      }
    }, DISPLAY_MS);
  }
}
