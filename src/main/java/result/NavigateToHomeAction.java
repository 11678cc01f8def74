package result;

import aa.l_2;

import dev.ayoub.quizgame.ui.result.ResultFragment;

import g5.y;

import i1.m_2;
import i1.v_2;

import ja.j_2;

import quiz.games.quizzland.offline.R;

/**
 * Home navigation from the result screen. l() runs directly or from the interstitial callback.
 */
public final class NavigateToHomeAction extends j_2 implements ia.a_2 {
    public final ResultFragment fragment;

	public NavigateToHomeAction(ResultFragment resultFragment) {
		super(0);
		this.fragment = resultFragment;
	}
    
	@Override
	public final Object l() {
        ResultFragment resultFragment = fragment;
        i1.a_2 action = new i1.a_2(R.id.toHome);
        m_2 navController = y.f(resultFragment);
        v_2 destination = navController.f();
        // Navigate only when the current destination knows the action.
        if (destination != null && destination.h(R.id.toHome) != null) {
            navController.l(action);
        }
        // Returns l_2.a whether or not navigation happened.
        return l_2.a;
    }
}
