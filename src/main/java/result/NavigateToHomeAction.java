package result;

import kotlin.Unit;

import dev.ayoub.quizgame.ui.result.ResultFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.ActionOnlyNavDirections;

import quiz.games.quizzland.offline.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Home navigation from the result screen. invoke() runs directly or from the interstitial callback.
 */
public final class NavigateToHomeAction extends Lambda implements Function0 {
    public final ResultFragment fragment;

	public NavigateToHomeAction(ResultFragment resultFragment) {
		super(0);
		this.fragment = resultFragment;
	}
    
	@Override
	public final Object invoke() {
        ResultFragment resultFragment = fragment;
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.toHome);
        NavController navController = NavHostFragment.findNavController(resultFragment);
        NavDestination destination = navController.getCurrentDestination();
        // Navigate only when the current destination knows the action.
        if (destination != null && destination.getAction(R.id.toHome) != null) {
            navController.navigate(action);
        }
        // Returns Unit.INSTANCE whether or not navigation happened.
        return Unit.INSTANCE;
    }
}
