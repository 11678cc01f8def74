/*
 * Callback object that can be passed where a one-argument function is expected; it holds the
 * fragment and acts on a Boolean result.
 */
package app.game.fragment;

import dev.ayoub.quizgame.ui.game.GameFragment;

import androidx.navigation.fragment.NavHostFragment;

// Navigates up when the result is true, otherwise unpauses the game timer.
public final class NavigateOrHideLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final GameFragment fragment;

   public NavigateOrHideLambda(GameFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object leave) {
       GameFragment fragment = this.fragment;
      // The argument must be a non-null Boolean, or the cast and unboxing fail.
      if ((Boolean)leave) {
         NavHostFragment.findNavController(fragment).navigateUp();
      } else {
         fragment.getViewModel().setTimerPaused(false);
      }
      return kotlin.Unit.INSTANCE;
   }
}
