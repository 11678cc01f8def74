package app.game.fragment;

import dev.ayoub.quizgame.ui.game.GameFragment;
import dev.ayoub.quizgame.ui.game.GameViewModel;

// Launches the reward follow-up in the view model's scope.
public final class ViewModelLaunchLambda extends ja.j_2 implements ia.l_2 {
   public final GameFragment fragment;

   public ViewModelLaunchLambda(GameFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object p1) {
      int TAG = GameFragment.TAG;
      GameFragment fragment = this.fragment;
      GameViewModel model = fragment.getViewModel();
      androidx.activity.m_2.b(a5.g0_2.c(model), null, new RewardEarnedTask(model, null), 3);
      return aa.l_2.a;
   }
}
