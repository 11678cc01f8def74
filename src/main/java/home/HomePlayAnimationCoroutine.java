package home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlinx.coroutines.CoroutineScope;

import base.AnimationEndListener;

import kotlin.Unit;

import app.binding.HomeBindingBase;

import kotlin.coroutines.Continuation;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import quiz.games.quizzland.offline.R;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Gives every home-screen view its own entrance animation. The caller hears only about the end of
 * the gift animation.
 */
@DebugMetadata(c = "dev.ayoub.quizgame.ui.home.HomeFragment$playAnimation$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomePlayAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeBindingBase binding;
    public final HomeFragment fragment;
    public final Function0<Unit> onEnd;

    public HomePlayAnimationCoroutine(HomeBindingBase homeScreenBinding, HomeFragment homeFragment, Function0<Unit> onEnd, Continuation continuation) {
        super(2, continuation);
        this.binding = homeScreenBinding;
        this.fragment = homeFragment;
        this.onEnd = onEnd;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HomePlayAnimationCoroutine(this.binding, this.fragment, this.onEnd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomePlayAnimationCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        View btnStart = this.binding.fourthButton;
        // Each view loads its own instance, so animations never share timing state. Every load
        // needs the fragment's context, so the fragment must still be attached.
        Animation animation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_start);
        // start() followed by setAnimation makes each animation begin on its view's next drawn
        // frame rather than at load time.
        animation.start();
        btnStart.setAnimation(animation);
        View howToPlay = this.binding.firstButton;
        Animation animation2 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.how_to_play);
        animation2.start();
        howToPlay.setAnimation(animation2);
        View btnHomeRandomNormal = this.binding.secondButton;
        Animation animation3 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_random);
        animation3.start();
        btnHomeRandomNormal.setAnimation(animation3);
        View btnHomeRank = this.binding.thirdButton;
        Animation animation4 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_rank);
        animation4.start();
        btnHomeRank.setAnimation(animation4);
        View btnDailyMission = this.binding.fifthButton;
        Animation animation5 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_daily_misson);
        animation5.start();
        btnDailyMission.setAnimation(animation5);
        View topRightFan1 = this.binding.thirdText;
        Animation animation6 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_right);
        animation6.start();
        topRightFan1.setAnimation(animation6);
        View topRightFan2 = this.binding.fourthText;
        Animation animation7 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_right_2);
        animation7.start();
        topRightFan2.setAnimation(animation7);
        View topLeftFan1 = this.binding.firstText;
        Animation animation8 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_left);
        animation8.start();
        topLeftFan1.setAnimation(animation8);
        View topLeftFan2 = this.binding.secondText;
        Animation animation9 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_left_2);
        animation9.start();
        topLeftFan2.setAnimation(animation9);
        View imgDiceGold = this.binding.firstIcon;
        Animation animation10 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_dice);
        animation10.start();
        imgDiceGold.setAnimation(animation10);
        View imgGift = this.binding.secondIcon;
        Animation animation11 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_gift);
        Function0<Unit> end = this.onEnd;
        Intrinsics.checkNotNullExpressionValue(animation11, "");
        // Fails at once if no end callback was given, before anything else is attached.
        Intrinsics.checkNotNullParameter(end, "end");
        animation11.start();
        // The gift animation reports its end to the caller
        animation11.setAnimationListener(new AnimationEndListener(end));
        imgGift.setAnimation(animation11);
        View imgCrown = this.binding.thirdIcon;
        Animation animation12 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_crown);
        animation12.start();
        imgCrown.setAnimation(animation12);
        return Unit.INSTANCE;
    }
}
