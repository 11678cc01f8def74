// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** An anchored banner as wide as asked, about an eighth as tall (50 to 90 dp). */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, Math.max(50, Math.min(90, width / 8)));
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
