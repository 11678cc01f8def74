package androidx.fragment.app;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad state shared by the app start, the splash screen and the ad callbacks: the ad
 * once loaded, whether a load is running and whether the ad is on screen.
 */
public final class OpenAdsManger {
  public static AppOpenAd appOpenAd;

  public static boolean isLoadingAd;

  public static boolean isShowingAd;

  private OpenAdsManger() {}
}
