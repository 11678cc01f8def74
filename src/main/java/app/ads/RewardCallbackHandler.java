package app.ads;

import a3.n_2;

import app.callbacks.DefaultCallback;

import ia.l_2;

import t4.p50;

public final class RewardCallbackHandler implements n_2, u0.b_2 {
    public final l_2 rewardCallback;

    /**
     * Without an argument, rewards go to DefaultCallback.
     */
    public RewardCallbackHandler() {
        DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
        rewardCallback = defaultCallback;
    }

    public RewardCallbackHandler(l_2 rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    /**
     * The same callback receives both u0.a_2 results here and reward items in c().
     */
    @Override
    public Object a(u0.a_2 rewardResult) {
        return rewardCallback.k(rewardResult);
    }

    @Override
    public void c(p50 reward) {
        // The callback gets the reward before anything is logged.
        rewardCallback.k(reward);
        reward.a();
        ja.i_2.d("rewardItem.type", reward.b());
        cb.a_2.a.a("User earned the reward.");
    }
}
