/*
 * Shared click handler whose kind picks both the target's real type and the action. Kind 0 casts
 * the target to ResultFragment, launches UpdateFirstTimeContinuation with true in the
 * HomeViewModel's scope, then opens the game through NavigateToGameAction. Any other kind casts
 * the target to AlertDialog and dismisses it.
 */
package result;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialShowCallback;

import dev.ayoub.quizgame.ui.home.HomeViewModel;
import dev.ayoub.quizgame.ui.result.ResultFragment;

import home.UpdateFirstTimeContinuation;

import adcache.AdsHolder;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultClickListener implements View.OnClickListener {
    /**
     * Typed as the interface both a fragment and a dialog implement; onClick casts it by kind, so
     * a kind paired with the other type of target throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;
    public final int kind;

    public ResultClickListener(View.OnCreateContextMenuListener target, int kind) {
    	this.target = target;
        this.kind = kind;
    }
    
    // Kind 0 continues to the game from the result screen; any other kind dismisses the dialog.
    @Override
    public final void onClick(View view) {
		switch (kind) {
	    	case 0: {
	            ResultFragment resultFragment = (ResultFragment) target;
	            HomeViewModel homeViewModel = (HomeViewModel) resultFragment.viewModel.getValue();
	            // The coroutine is launched and not awaited, so navigation goes ahead at once; it
	            // runs in the view model's scope, which outlives this fragment.
	            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFirstTimeContinuation(homeViewModel, true));
	            NavigateToGameAction navigateToGameAction = new NavigateToGameAction(resultFragment);
	            FragmentActivity activity = resultFragment.requireActivity();
	            InterstitialAd interstitialAd = AdsHolder.interstitialAd;
	            // With a loaded interstitial, navigation is handed to InterstitialShowCallback and
	            // the ad is shown; with none, navigateToGameAction runs immediately.
	            if (interstitialAd != null) {
	                interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(activity, navigateToGameAction));
	                // Reads AdsHolder.interstitialAd again. If it is null by now, the callback stays set but
	                // neither the ad nor the navigation runs here.
	                InterstitialAd currentAd = AdsHolder.interstitialAd;
	                if (currentAd != null) {
	                	currentAd.show(activity);
	                	return;
	                }
	                return;
	            }
	            navigateToGameAction.invoke();
		    	break;
	    	}
	    	default: {
	            ((AlertDialog) target).dismiss();
		    	break;
	    	}
		}
    }
}
