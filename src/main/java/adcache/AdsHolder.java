package adcache;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The loaded interstitial and rewarded ads, one slot each, shared by the load callbacks that fill
 * and clear them and the screens that show them.
 */
public final class AdsHolder {
  public static InterstitialAd interstitialAd;

  public static RewardedAd rewardedAd;

  private AdsHolder() {}
}
