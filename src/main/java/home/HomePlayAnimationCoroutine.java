/*
 * A suspend block that starts twelve view animations on the home screen binding: five buttons,
 * four top texts and three images. Each one loads its own animation resource through the
 * fragment's context, and the block runs straight through without suspending. Only the gift
 * image's animation carries a listener, so onEnd follows that one animation's end and not the
 * others.
 */
package home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlinx.coroutines.CoroutineScope;

import base.AnimationEndListener;

import kotlin.Unit;

import app.binding.HomeScreenBinding;

import kotlin.coroutines.Continuation;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import quiz.games.quizzland.offline.R;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "dev.ayoub.quizgame.ui.home.HomeFragment$playAnimation$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomePlayAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenBinding binding;
    public final HomeFragment fragment;
    // Run by the gift animation's end listener; it is checked non-null before that listener is
    // made.
    public final Function0<Unit> onEnd;

    public HomePlayAnimationCoroutine(HomeScreenBinding homeScreenBinding, HomeFragment homeFragment, Function0<Unit> onEnd, Continuation continuation) {
        super(2, continuation);
        this.binding = homeScreenBinding;
        this.fragment = homeFragment;
        this.onEnd = onEnd;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new HomePlayAnimationCoroutine(this.binding, this.fragment, this.onEnd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts require a CoroutineScope and a Continuation; any other argument type throws
        // ClassCastException.
        return ((HomePlayAnimationCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        View btnStart = this.binding.btnStartGame;
        // Each load reads the fragment's context afresh rather than caching it.
        Animation startAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_start);
        // Animation.start only marks the animation to begin on its first drawn frame, so calling
        // it before setAnimation still lets the view run it from the beginning.
        startAnimation.start();
        btnStart.setAnimation(startAnimation);
        View howToPlay = this.binding.btnLearn;
        Animation howToPlayAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.how_to_play);
        howToPlayAnimation.start();
        howToPlay.setAnimation(howToPlayAnimation);
        View btnHomeRandomNormal = this.binding.btnRandomGame;
        Animation randomAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_random);
        randomAnimation.start();
        btnHomeRandomNormal.setAnimation(randomAnimation);
        View btnHomeRank = this.binding.btnRank;
        Animation rankAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_rank);
        rankAnimation.start();
        btnHomeRank.setAnimation(rankAnimation);
        View btnDailyMission = this.binding.btnTask;
        Animation dailyMissionAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_daily_misson);
        dailyMissionAnimation.start();
        btnDailyMission.setAnimation(dailyMissionAnimation);
        // scoreText and wrongAnswerText take the two home_static_right resources;
        // correctAnswerText and levelText below take the home_static_left ones.
        View topRightFan1 = this.binding.scoreText;
        Animation topRightFan1Animation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_right);
        topRightFan1Animation.start();
        topRightFan1.setAnimation(topRightFan1Animation);
        View topRightFan2 = this.binding.wrongAnswerText;
        Animation topRightFan2Animation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_right_2);
        topRightFan2Animation.start();
        topRightFan2.setAnimation(topRightFan2Animation);
        View topLeftFan1 = this.binding.correctAnswerText;
        Animation topLeftFan1Animation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_left);
        topLeftFan1Animation.start();
        topLeftFan1.setAnimation(topLeftFan1Animation);
        View topLeftFan2 = this.binding.levelText;
        Animation topLeftFan2Animation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_left_2);
        topLeftFan2Animation.start();
        topLeftFan2.setAnimation(topLeftFan2Animation);
        // The three images take the home_rotate resources for dice, gift and crown, in that order.
        View imgDiceGold = this.binding.imageView16;
        Animation diceAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_dice);
        diceAnimation.start();
        imgDiceGold.setAnimation(diceAnimation);
        View imgGift = this.binding.imageView17;
        Animation giftAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_gift);
        Function0<Unit> end = this.onEnd;
        // Both checks run before the gift animation starts, so a null animation or callback throws
        // here, after the earlier views are already animating.
        Intrinsics.checkNotNullExpressionValue(giftAnimation, "");
        Intrinsics.checkNotNullParameter(end, "end");
        giftAnimation.start();
        // The gift animation reports its end to the caller
        giftAnimation.setAnimationListener(new AnimationEndListener(end));
        // The image gets its animation only after the listener is set, so the end callback is in
        // place before the first frame can run.
        imgGift.setAnimation(giftAnimation);
        View imgCrown = this.binding.imageView18;
        Animation crownAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_crown);
        crownAnimation.start();
        imgCrown.setAnimation(crownAnimation);
        // Returns at once; the animations keep running on their views after the block has
        // finished.
        return Unit.INSTANCE;
    }
}
