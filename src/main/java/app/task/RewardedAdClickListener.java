/*
 * Click listener that shows the cached rewarded ad and ties its reward to a task reload. When no
 * ad is cached, the reload runs at once with a null reward and a warning is logged.
 */
package app.task;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.RewardCallbackHandler;
import app.ads.RewardedShowCallback;

import dev.ayoub.quizgame.ui.task.TaskFragment;

import kotlin.jvm.internal.Intrinsics;

import adcache.AdsHolder;
import logging.Logger;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public RewardedAdClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TaskFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        TaskInvokeHandler invokeHandler = new TaskInvokeHandler(fragment);
        FragmentActivity activity = fragment.requireActivity();
        RewardedAd rewardedAd = AdsHolder.rewardedAd;
        if (rewardedAd != null) {
            // The full-screen callback is set before show so that it covers the ad's whole
            // display.
            rewardedAd.setFullScreenContentCallback(new RewardedShowCallback(activity));
            // Re-reads the shared holder instead of reusing rewardedAd, so a null found there
            // skips show.
            RewardedAd currentAd = AdsHolder.rewardedAd;
            if (currentAd != null) {
                currentAd.show(activity, new RewardCallbackHandler(invokeHandler));
            }
        } else {
            invokeHandler.invoke(null);
            Logger.INSTANCE.warn("The rewarded ad wasn't ready yet.");
        }
    }
}
