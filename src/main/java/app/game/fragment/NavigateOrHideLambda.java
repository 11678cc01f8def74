package app.game.fragment;

import dev.ayoub.quizgame.ui.game.GameFragment;

import g5.y;

// Navigates up when the result is true, otherwise unpauses the game timer.
public final class NavigateOrHideLambda extends ja.j_2 implements ia.l_2 {
   public final GameFragment fragment;

   public NavigateOrHideLambda(GameFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object p1) {
       int TAG = GameFragment.TAG;
       GameFragment fragment = this.fragment;
      if ((Boolean)p1) {
         y.f(fragment).m();
      } else {
         fragment.getViewModel().setTimerPaused(false);
      }
      return aa.l_2.a;
   }
}
