// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  public LoadAdError(int code, String message) {
    super(code, message);
  }
}
