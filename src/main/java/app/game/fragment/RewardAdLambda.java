package app.game.fragment;

import androidx.fragment.app.FragmentActivity;

import app.ads.RewardCallbackHandler;
import app.ads.RewardedShowCallback;

import app.rewarded.RewardedAdHolder;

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
   public final Object invoke(Object p1) {
      int TAG = GameFragment.TAG;
      GameFragment fragment = this.fragment;
      if ((Boolean) p1) {
         RewardGrantLambda onReward = new RewardGrantLambda(fragment);
         FragmentActivity activity = fragment.requireActivity();
         r3.b_2 rewardedAd = RewardedAdHolder.rewardedAd;
         if (rewardedAd != null) {
            rewardedAd.c(new RewardedShowCallback(activity));
            r3.b_2 adToShow = RewardedAdHolder.rewardedAd;
            if (adToShow != null) {
               adToShow.d(activity, new RewardCallbackHandler(onReward));
            }
         } else {
            // No ad loaded: grant the reward anyway.
            onReward.k(null);
            cb.a_2.a.b("The rewarded ad wasn't ready yet.");
         }
      } else {
         GameViewModel model = fragment.getViewModel();
         androidx.activity.m_2.b(a5.g0_2.c(model), ra.m0_2.b, new AdDeclinedTask(model, null), 2);
      }

      return kotlin.Unit.INSTANCE;
   }
}
