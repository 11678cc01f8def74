package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.callbacks.DefaultCallback;

import kotlin.jvm.functions.Function1;

import lang.Intrinsics;

import logging.Logger;

public final class RewardCallbackHandler implements OnUserEarnedRewardListener, u0.b_2 {
    public final Function1 rewardCallback;

    /**
     * Without an argument, rewards go to DefaultCallback.
     */
    public RewardCallbackHandler() {
        DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
        rewardCallback = defaultCallback;
    }

    public RewardCallbackHandler(Function1 rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    /**
     * The same callback receives both u0.a_2 results here and reward items in onUserEarnedReward().
     */
    @Override
    public Object a(u0.a_2 rewardResult) {
        return rewardCallback.invoke(rewardResult);
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The callback gets the reward before anything is logged.
        rewardCallback.invoke(reward);
        reward.getAmount();
        Intrinsics.checkNotNullExpressionValue("rewardItem.type", reward.getType());
        Logger.INSTANCE.debug("User earned the reward.");
    }
}
