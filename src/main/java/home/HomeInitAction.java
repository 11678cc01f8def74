/*
 * A no-argument callback holding a fragment. Each invoke queues a new coroutine that runs only
 * while the fragment's lifecycle is at least STARTED, and it returns Unit without waiting for that
 * coroutine.
 */
package home;

import kotlin.Unit;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Lambda;

/**
 * Starts RateUsDialogContinuation in the lifecycle scope of the fragment it was built with.
 */
public final class HomeInitAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public HomeInitAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        // getClass acts only as a null check on the stored fragment.
        homeFragment.getClass();
        LifecycleOwnerKt.getLifecycleScope(homeFragment).launchWhenStarted(new RateUsDialogContinuation(homeFragment));
        return Unit.INSTANCE;
    }
}
