package result;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialShowCallback;

import dev.ayoub.quizgame.ui.result.ResultFragment;

import adcache.AdsHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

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
        NavigateToHomeAction navigateToHomeAction = new NavigateToHomeAction(resultFragment);
        FragmentActivity activity = resultFragment.requireActivity();
        // With a loaded interstitial, navigation runs from its callback; otherwise navigate right away.
        InterstitialAd interstitialAd = AdsHolder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(activity, navigateToHomeAction));
            // Reads AdsHolder.interstitialAd again. If it is null by now, the callback stays set but no ad is
            // shown and no navigation happens here.
            InterstitialAd currentAd = AdsHolder.interstitialAd;
            if (currentAd != null) {
                currentAd.show(activity);
                return;
            }
            return;
        }
        navigateToHomeAction.invoke();
    }
}
