package androidx.fragment.app;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad state shared by the app start and the ad callbacks: the ad once loaded, and
 * whether a load is running.
 */
public final class OpenAdsManger {
  public static AppOpenAd appOpenAd;

  public static boolean isLoadingAd;

  private OpenAdsManger() {}
}
