/*
 * Adapts one Function1 to two call sites: the ads SDK's reward listener and the ResultCallback
 * interface. onUserEarnedReward and onResult both pass their argument to the same function. The
 * no-argument constructor falls back to DefaultCallback.INSTANCE.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.callbacks.DefaultCallback;

import callbacks.CallbackResult;
import callbacks.ResultCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class RewardCallbackHandler implements OnUserEarnedRewardListener, ResultCallback {
    /**
     * Declared raw, so it is handed RewardItem and CallbackResult values alike.
     */
    public final Function1 rewardCallback;

    public RewardCallbackHandler() {
        DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
        rewardCallback = defaultCallback;
    }

    public RewardCallbackHandler(Function1 rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    /**
     * The same callback receives both CallbackResult results here and reward items in onUserEarnedReward().
     */
    @Override
    public Object onResult(CallbackResult rewardResult) {
        return rewardCallback.invoke(rewardResult);
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The callback runs before the reward's type is checked, so it has already been invoked if
        // that check throws on a null type.
        rewardCallback.invoke(reward);
        reward.getAmount();
        Intrinsics.checkNotNullExpressionValue(reward.getType(), "rewardItem.type");
        Logger.INSTANCE.debug("User earned the reward.");
    }
}
