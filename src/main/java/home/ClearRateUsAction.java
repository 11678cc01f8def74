/*
 * A no-argument callback that takes the view model from its stored fragment and launches
 * UpdateFirstTimeContinuation with false in that view model's coroutine scope, then returns Unit.
 */
package home;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import dev.ayoub.quizgame.ui.home.HomeFragment;
import dev.ayoub.quizgame.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

public final class ClearRateUsAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public ClearRateUsAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        HomeViewModel viewModel = homeFragment.getViewModel();
        // getClass here acts only as a null check: a null view model throws NullPointerException
        // before anything is launched.
        viewModel.getClass();
        // invoke does not wait for the coroutine, and the job belongs to the view model scope
        // rather than the fragment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateFirstTimeContinuation(viewModel, false));
        return Unit.INSTANCE;
    }
}
