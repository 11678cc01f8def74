package observers;

import androidx.lifecycle.Observer;

import app.game.fragment.NavigateOrHideLambda;

import dev.ayoub.quizgame.ui.game.GameFragment;

import popup.GameDialogsKt;

/**
 * The pause button: with the timer stopped, the exit dialog asks whether to leave the game.
 */
public final class TimerPausedObserver implements Observer<Boolean> {
    public final GameFragment fragment;

    public TimerPausedObserver(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean paused) {
        if (Boolean.TRUE.equals(paused)) {
            GameDialogsKt.showExitGameDialog(fragment.requireContext(), new NavigateOrHideLambda(fragment));
        }
    }
}
