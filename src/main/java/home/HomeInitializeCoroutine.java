/*
 * A suspend block that registers a LoadingObserver for the fragment on the view model's loading
 * data, bound to the fragment's view lifecycle. It then finishes at once without suspending.
 */
package home;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import kotlin.jvm.functions.Function2;

import observers.LoadingObserver;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "dev.ayoub.quizgame.ui.home.HomeFragment$initialize$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeInitializeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeFragment fragment;

    public HomeInitializeCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same fragment; the scope value is not
        // used.
        return (Continuation) new HomeInitializeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((HomeInitializeCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any work happens.
        ResultKt.throwOnFailure(result);
        final HomeFragment homeFragment = this.fragment;
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view gets a fresh observer rather than a stacked one.
        homeFragment.getViewModel().loading.observe(this.fragment.getViewLifecycleOwner(), new LoadingObserver(this.fragment));
        return Unit.INSTANCE;
    }
}
