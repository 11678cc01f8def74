// Stand-in for the Google Mobile Ads SDK (ad service, not served): only the members the app calls.
// Loads go to StandInAdNetwork, which answers "no fill" unless a test fills it; a shown ad grants
// one reward of type "coins".
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAdNetwork;

public class RewardedAd {
  private FullScreenContentCallback callback;

  protected RewardedAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback callback) {
    StandInAdNetwork.answer(context, adUnitId, request, callback, RewardedAd::new);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    RewardItem reward = new RewardItem() {
      @Override
      public int getAmount() {
        return 1;
      }

      @Override
      public String getType() {
        return "coins";
      }
    };
    StandInAdNetwork.show(callback, () -> listener.onUserEarnedReward(reward));
  }
}
