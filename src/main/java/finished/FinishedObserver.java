package finished;

import androidx.lifecycle.Observer;

import app.game.fragment.ViewModelLaunchLambda;

import dev.ayoub.quizgame.ui.game.GameFragment;

/**
 * The skip tool (it stops the timer and flags the question as finished): the view model moves on
 * to the next question.
 */
public final class FinishedObserver implements Observer<Boolean> {
    public final GameFragment fragment;

    public FinishedObserver(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean finished) {
        if (Boolean.TRUE.equals(finished)) {
            new ViewModelLaunchLambda(fragment).invoke(finished);
        }
    }
}
