package base;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An animation listener that hears only the end of its animation and then runs the given action.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Function0<Unit> end;

    public AnimationEndListener(Function0<Unit> end) {
        this.end = end;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        end.invoke();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
