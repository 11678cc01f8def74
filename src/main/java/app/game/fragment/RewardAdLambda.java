/*
 * Handles a Boolean answer about watching a rewarded ad for GameFragment. On true it builds a
 * RewardGrantLambda. If AdsHolder has a loaded ad, it attaches a full-screen callback and shows
 * the ad with a RewardCallbackHandler that wraps that grant. On false it starts AdDeclinedTask in
 * the view model scope.
 */
package app.game.fragment;

import androidx.fragment.app.FragmentActivity;

import app.ads.RewardCallbackHandler;
import app.ads.RewardedShowCallback;

import adcache.AdsHolder;

import dev.ayoub.quizgame.ui.game.GameFragment;
import dev.ayoub.quizgame.ui.game.GameViewModel;

// Shows the rewarded ad when accepted, otherwise launches the view model's follow-up on the IO dispatcher.
public final class RewardAdLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final GameFragment fragment;

   public RewardAdLambda(GameFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object watchAd) {
      GameFragment fragment = this.fragment;
      if ((Boolean) watchAd) {
         RewardGrantLambda onReward = new RewardGrantLambda(fragment);
         FragmentActivity activity = fragment.requireActivity();
         com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = AdsHolder.rewardedAd;
         if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new RewardedShowCallback(activity));
            // The shared static field is read again and checked before show; if it is null by
            // then, no ad is shown and no reward is granted.
            com.google.android.gms.ads.rewarded.RewardedAd adToShow = AdsHolder.rewardedAd;
            if (adToShow != null) {
               adToShow.show(activity, new RewardCallbackHandler(onReward));
            }
         } else {
            // No ad loaded: grant the reward anyway.
            onReward.invoke(null);
            logging.Logger.INSTANCE.warn("The rewarded ad wasn't ready yet.");
         }
      } else {
         GameViewModel model = fragment.getViewModel();
         // Dispatchers.IO keeps this work off the main thread, and the job is cancelled along with
         // the view model scope.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdDeclinedTask(model, null));
      }

      return kotlin.Unit.INSTANCE;
   }
}
