// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private static volatile boolean initialized;

  private MobileAds() {}

  /** Starts the ads service once for the process. */
  public static synchronized void initialize(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("Context cannot be null.");
    }
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
