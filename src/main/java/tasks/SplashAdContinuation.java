/*
 * Runs the splash screen's coroutine body as a state machine whose label records whether the wait
 * has begun. On first entry it starts a delay of SPLASH_MILLIS and returns the suspended marker.
 * On resume it goes on to the ad check. If the shared app-open ad exists, a callback holding the
 * navigator is attached before the ad is shown over the fragment's activity; otherwise the
 * navigator runs at once.
 */
package tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.OpenAdsManger;

import app.ads.AppOpenShowCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The splash screen's job: lets the logo animation play, then shows the app-open ad when one is
 * loaded and leaves for home through the navigator once it is dismissed; with none, leaves at once.
 */
public final class SplashAdContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The logo animation's length (anim/splash). */
    public static final long SPLASH_MILLIS = 2000L;
    public final Fragment fragment;
    public final Function0<Unit> navigator;
    /**
     * Starts at 0. It is set to 1 just before the delay is requested, so invokeSuspend resumes
     * past the delay.
     */
    public int label;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SplashAdContinuation(Fragment fragment, Function0<Unit> navigator, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance starting at label 0 with its own completion, so one
        // run's state never leaks into another.
        return (Continuation) new SplashAdContinuation(fragment, navigator, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SplashAdContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // If the delay completes without suspending, control falls straight through to the ad
            // check in the same call.
            if (DelayKt.delay(SPLASH_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // On resume, result carries the delay's outcome, and a failure such as cancellation is
            // rethrown here before any ad or navigation.
            ResultKt.throwOnFailure(result);
        }
        AppOpenAd appOpenAd = OpenAdsManger.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(navigator));
            OpenAdsManger.isShowingAd = true;
            // requireActivity throws if the fragment is no longer attached when the wait ends.
            appOpenAd.show(fragment.requireActivity());
        } else {
            navigator.invoke();
        }
        return Unit.INSTANCE;
    }
}
