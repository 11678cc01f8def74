package app.game.fragment;

import dev.ayoub.quizgame.ui.game.GameFragment;

// Restarts the game timer once the reward has been granted.
public final class RewardGrantLambda extends ja.j_2 implements ia.l_2 {
   public final GameFragment fragment;

   public RewardGrantLambda(GameFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object p1) {
      int TAG = GameFragment.TAG;
      GameFragment fragment = this.fragment;
      fragment.getViewModel().startTimer(10);
      return aa.l_2.a;
   }
}
