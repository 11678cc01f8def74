package result;

import aa.l_2;

import dev.ayoub.quizgame.data.local.model.Stage;
import dev.ayoub.quizgame.ui.home.HomeViewModel;
import dev.ayoub.quizgame.ui.result.ResultFragment;

import g5.y;

import i1.m_2;
import i1.v_2;

import ja.j_2;

import quiz.games.quizzland.offline.R;

public final class NavigateToGameAction extends j_2 implements ia.a_2 {
    public final ResultFragment fragment;

	public NavigateToGameAction(ResultFragment resultFragment) {
		super(0);
		this.fragment = resultFragment;
	}
    
	@Override
	public final Object l() {
        ResultFragment resultFragment = fragment;
        int i = ResultFragment.DEFAULT_STAGE;
        // The stage comes from the view model's error value. It is passed on even when null, which
        // NavigateToGameDirections accepts.
        Stage stage = (Stage) ((HomeViewModel) resultFragment.viewModel.getValue()).error.getValue();
        NavigateToGameDirections directions = new NavigateToGameDirections(stage);
        m_2 navController = y.f(resultFragment);
        v_2 destination = navController.f();
        // Navigate only when the current destination knows the action.
        if (destination != null && destination.h(R.id.toGame) != null) {
            navController.l(directions);
        }
        // Returns l_2.a whether or not navigation happened.
        return l_2.a;
    }
}
