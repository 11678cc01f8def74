package result;

import android.view.View;

import androidx.fragment.app.w;

import app.ads.InterstitialShowCallback;

import dev.ayoub.quizgame.ui.result.ResultFragment;

/**
 * Goes home from the result screen. A loaded interstitial is shown first, and navigation then runs
 * from its callback.
 */
public final class HomeAdClickListener implements View.OnClickListener {
    public final ResultFragment fragment;

    public HomeAdClickListener(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        ResultFragment resultFragment = fragment;
        int i = ResultFragment.DEFAULT_STAGE;
        NavigateToHomeAction navigateToHomeAction = new NavigateToHomeAction(resultFragment);
        w activity = resultFragment.P();
        // With a loaded interstitial, navigation runs from its callback; otherwise navigate right away.
        k3.a_2 interstitialAd = aa.d_2.s;
        if (interstitialAd != null) {
            interstitialAd.c(new InterstitialShowCallback(activity, navigateToHomeAction));
            // Reads aa.d_2.s again. If it is null by now, the callback stays set but no ad is
            // shown and no navigation happens here.
            k3.a_2 currentAd = aa.d_2.s;
            if (currentAd != null) {
                currentAd.e(activity);
                return;
            }
            return;
        }
        navigateToHomeAction.l();
    }
}
