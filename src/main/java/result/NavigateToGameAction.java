package result;

import kotlin.Unit;

import dev.ayoub.quizgame.data.local.model.Stage;

import kotlin.jvm.internal.Lambda;

import dev.ayoub.quizgame.ui.home.HomeViewModel;
import dev.ayoub.quizgame.ui.result.ResultFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function0;

import quiz.games.quizzland.offline.R;

public final class NavigateToGameAction extends Lambda implements Function0 {
    public final ResultFragment fragment;

	public NavigateToGameAction(ResultFragment resultFragment) {
		super(0);
		this.fragment = resultFragment;
	}
    
	@Override
	public final Object invoke() {
        ResultFragment resultFragment = fragment;
        // The stage comes from the view model's stage value. It is passed on even when null, which
        // NavigateToGameDirections accepts.
        Stage stage = (Stage) ((HomeViewModel) resultFragment.viewModel.getValue()).stage.getValue();
        NavigateToGameDirections directions = new NavigateToGameDirections(stage);
        NavController navController = NavHostFragment.findNavController(resultFragment);
        NavDestination destination = navController.getCurrentDestination();
        // Navigate only when the current destination knows the action.
        if (destination != null && destination.getAction(R.id.toGame) != null) {
            navController.navigate(directions);
        }
        // Returns Unit.INSTANCE whether or not navigation happened.
        return Unit.INSTANCE;
    }
}
