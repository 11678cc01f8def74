/*
 * Callback that ignores its argument and starts SkipQuestionTask as a coroutine in the view
 * model's scope. The task therefore does not depend on the fragment's view, and it is cancelled
 * when the view model is cleared.
 */
package app.game.fragment;

import dev.ayoub.quizgame.ui.game.GameFragment;
import dev.ayoub.quizgame.ui.game.GameViewModel;

// Launches the skip follow-up in the view model's scope.
public final class ViewModelLaunchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final GameFragment fragment;

   public ViewModelLaunchLambda(GameFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object finished) {
      GameFragment fragment = this.fragment;
      GameViewModel model = fragment.getViewModel();
      // EmptyCoroutineContext adds nothing, so the task runs on the scope's own dispatcher, unlike
      // the IO dispatcher used in RewardAdLambda.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SkipQuestionTask(model, null));
      return kotlin.Unit.INSTANCE;
   }
}
