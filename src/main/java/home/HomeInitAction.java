package home;

import basics.UnitValue;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import functions.Func0;

import owners.LifecycleScopes;

import runtime.FunctionBase;

/**
 * Starts HomeLaunchCoroutine in the lifecycle scope of the fragment it was built with.
 */
public final class HomeInitAction extends FunctionBase implements Func0 {
    public final HomeFragment fragment;

    public HomeInitAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        int startIndex = HomeFragment.startIndex;
        homeFragment.getClass();
        // Each call launches a new coroutine.
        LifecycleScopes.of(homeFragment).launchOnLifecycle(new HomeLaunchCoroutine(homeFragment, null));
        return UnitValue.INSTANCE;
    }
}
