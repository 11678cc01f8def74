package home;

import androidx.activity.m_2;

import basics.UnitValue;

import dev.ayoub.quizgame.ui.home.HomeFragment;
import dev.ayoub.quizgame.ui.home.HomeViewModel;

import functions.Func0;

import runtime.FunctionBase;

import vmscope.ViewModelScopes;

/**
 * Asks the fragment's view model to rerun its first-time update.
 */
public final class HomeRefreshAction extends FunctionBase implements Func0 {
    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        int startIndex = HomeFragment.startIndex;
        HomeViewModel viewModel = homeFragment.getViewModel();
        viewModel.getClass();
        // The false argument is passed unchanged to UpdateFirstTimeContinuation. This only
        // launches the work and does not wait for it.
        m_2.b(ViewModelScopes.of(viewModel), null, new UpdateFirstTimeContinuation(viewModel, false, null), 3);
        return UnitValue.INSTANCE;
    }
}
