package home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import async.Scope;

import base.AnimationEndListener;

import basics.UnitValue;

import app.binding.HomeScreenBinding;

import coroutines.ResumeHandle;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import functions.Func0;
import functions.Func2;

import quiz.games.quizzland.offline.R;

import results.Results;

import runtime.NullChecks;

import suspendlambda.DebugInfo;
import suspendlambda.SuspendBlock;

/**
 * Gives every home-screen view its own entrance animation. The caller hears only about the end of
 * the gift animation.
 */
@DebugInfo(c = "dev.ayoub.quizgame.ui.home.HomeFragment$playAnimation$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomePlayAnimationCoroutine extends SuspendBlock implements Func2 {
    public final HomeScreenBinding binding;
    public final HomeFragment fragment;
    public final Func0<UnitValue> onEnd;

    public HomePlayAnimationCoroutine(HomeScreenBinding homeScreenBinding, HomeFragment homeFragment, Func0<UnitValue> onEnd, ResumeHandle<? super HomePlayAnimationCoroutine> continuation) {
        this.binding = homeScreenBinding;
        this.fragment = homeFragment;
        this.onEnd = onEnd;
        super(2, continuation);
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> continuation) {
        return (ResumeHandle) new HomePlayAnimationCoroutine(this.binding, this.fragment, this.onEnd, (ResumeHandle) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomePlayAnimationCoroutine) (Object) create((Scope) scope, (ResumeHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure.
        Results.throwOnFailure(obj);
        View btnStart = this.binding.btnStart;
        // Each view loads its own instance, so animations never share timing state. Every load
        // needs the fragment's context, so the fragment must still be attached.
        Animation animation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_start);
        // start() followed by setAnimation makes each animation begin on its view's next drawn
        // frame rather than at load time.
        animation.start();
        btnStart.setAnimation(animation);
        View howToPlay = this.binding.howToPlay;
        Animation animation2 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.how_to_play);
        animation2.start();
        howToPlay.setAnimation(animation2);
        View btnHomeRandomNormal = this.binding.btnHomeRandomNormal;
        Animation animation3 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_random);
        animation3.start();
        btnHomeRandomNormal.setAnimation(animation3);
        View btnHomeRank = this.binding.btnHomeRank;
        Animation animation4 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_rank);
        animation4.start();
        btnHomeRank.setAnimation(animation4);
        View btnDailyMission = this.binding.btnDailyMission;
        Animation animation5 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.button_home_daily_misson);
        animation5.start();
        btnDailyMission.setAnimation(animation5);
        View topRightFan1 = this.binding.topRightFan1;
        Animation animation6 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_right);
        animation6.start();
        topRightFan1.setAnimation(animation6);
        View topRightFan2 = this.binding.topRightFan2;
        Animation animation7 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_right_2);
        animation7.start();
        topRightFan2.setAnimation(animation7);
        View topLeftFan1 = this.binding.topLeftFan1;
        Animation animation8 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_left);
        animation8.start();
        topLeftFan1.setAnimation(animation8);
        View topLeftFan2 = this.binding.topLeftFan2;
        Animation animation9 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_static_left_2);
        animation9.start();
        topLeftFan2.setAnimation(animation9);
        View imgDiceGold = this.binding.imgDiceGold;
        Animation animation10 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_dice);
        animation10.start();
        imgDiceGold.setAnimation(animation10);
        View imgGift = this.binding.imgGift;
        Animation animation11 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_gift);
        Func0<UnitValue> end = this.onEnd;
        NullChecks.checkExpression("", animation11);
        // Fails at once if no end callback was given, before anything else is attached.
        NullChecks.checkParameter("end", end);
        animation11.start();
        // The gift animation reports its end to the caller
        animation11.setAnimationListener(new AnimationEndListener(end));
        imgGift.setAnimation(animation11);
        View imgCrown = this.binding.imgCrown;
        Animation animation12 = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.home_rotate_crown);
        animation12.start();
        imgCrown.setAnimation(animation12);
        return UnitValue.INSTANCE;
    }
}
