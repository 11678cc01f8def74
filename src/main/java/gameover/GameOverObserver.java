package gameover;

import androidx.lifecycle.Observer;

import app.game.fragment.RewardAdLambda;

import dev.ayoub.quizgame.ui.game.GameFragment;

import popup.GameDialogsKt;

/**
 * Time over: the time-end dialog offers a rewarded ad for more time, or leaving the round.
 */
public final class GameOverObserver implements Observer<Boolean> {
    public final GameFragment fragment;

    public GameOverObserver(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean over) {
        if (Boolean.TRUE.equals(over)) {
            GameDialogsKt.showTimeEndDialog(fragment.requireContext(), new RewardAdLambda(fragment));
        }
    }
}
