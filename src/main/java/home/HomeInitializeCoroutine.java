package home;

import async.Scope;

import basics.UnitValue;

import coroutines.ResumeHandle;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import functions.Func2;

import observers.LoadingObserver;

import results.Results;

import suspendlambda.DebugInfo;
import suspendlambda.SuspendBlock;

/**
 * Runs once per launch and registers the loading observer. It does not suspend.
 */
@DebugInfo(c = "dev.ayoub.quizgame.ui.home.HomeFragment$initialize$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeInitializeCoroutine extends SuspendBlock implements Func2 {
    public final HomeFragment fragment;

    public HomeInitializeCoroutine(HomeFragment homeFragment, ResumeHandle<? super HomeInitializeCoroutine> continuation) {
        this.fragment = homeFragment;
        super(2, continuation);
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> continuation) {
        // Each run gets a fresh instance that carries the same fragment.
        return (ResumeHandle) new HomeInitializeCoroutine(this.fragment, (ResumeHandle) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeInitializeCoroutine) (Object) create((Scope) scope, (ResumeHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure.
        Results.throwOnFailure(obj);
        final HomeFragment homeFragment = this.fragment;
        int startIndex = HomeFragment.startIndex;
        // The observer is tied to the view's lifecycle owner, not the fragment. Calling this
        // before the view exists makes getViewLifecycleOwner throw.
        homeFragment.getViewModel().loading.observe(this.fragment.getViewLifecycleOwner(), new LoadingObserver(this.fragment));
        return UnitValue.INSTANCE;
    }
}
