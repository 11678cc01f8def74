/*
 * Grant callback built by RewardAdLambda. It is invoked through the reward handler, or directly
 * when no ad is loaded, and it ignores its argument, which may be null.
 */
package app.game.fragment;

import dev.ayoub.quizgame.ui.game.GameFragment;

// Restarts the game timer once the reward has been granted.
public final class RewardGrantLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final GameFragment fragment;

   public RewardGrantLambda(GameFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object reward) {
      GameFragment fragment = this.fragment;
      fragment.getViewModel().startTimer(10);
      return kotlin.Unit.INSTANCE;
   }
}
