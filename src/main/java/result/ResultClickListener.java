package result;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.w;

import app.ads.InterstitialShowCallback;

import dev.ayoub.quizgame.ui.home.HomeViewModel;
import dev.ayoub.quizgame.ui.result.ResultFragment;

import home.UpdateFirstTimeContinuation;

/**
 * target is cast according to kind. Kind 0 needs a ResultFragment and any other kind an
 * AlertDialog; a mismatch throws ClassCastException.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final View.OnCreateContextMenuListener target;
    public final int kind;

    public ResultClickListener(View.OnCreateContextMenuListener listener, int i) {
    	this.target = listener;
        this.kind = i;
    }
    
    // Kind 0 continues to the game from the result screen; any other kind dismisses the dialog.
    @Override
    public final void onClick(View view) {
		switch (kind) {
	    	case 0: {
	            ResultFragment resultFragment = (ResultFragment) target;
	            int i = ResultFragment.DEFAULT_STAGE;
	            HomeViewModel homeViewModel = (HomeViewModel) resultFragment.viewModel.getValue();
	            // Runs before any navigation, whether or not an ad is shown.
	            androidx.activity.m_2.b(a5.g0_2.c(homeViewModel), null, new UpdateFirstTimeContinuation(homeViewModel, true, null), 3);
	            NavigateToGameAction navigateToGameAction = new NavigateToGameAction(resultFragment);
	            w activity = resultFragment.P();
	            k3.a_2 interstitialAd = aa.d_2.s;
	            if (interstitialAd != null) {
	                interstitialAd.c(new InterstitialShowCallback(activity, navigateToGameAction));
	                // Reads aa.d_2.s again. If it is null by now, the callback stays set but
	                // neither the ad nor the navigation runs here.
	                k3.a_2 currentAd = aa.d_2.s;
	                if (currentAd != null) {
	                	currentAd.e(activity);
	                	return;
	                }
	                return;
	            }
	            navigateToGameAction.l();
		    	break;
	    	}
	    	default: {
	            ((AlertDialog) target).dismiss();
		    	break;
	    	}
		}
    }
}
