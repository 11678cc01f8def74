package stage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import dev.ayoub.quizgame.data.local.model.Stage;

import quiz.games.quizzland.offline.R;

/**
 * The stages screen's way to the game: toGame with the chosen stage.
 */
public final class StageToGameAction implements NavDirections {
    public final Stage stage;

    public StageToGameAction(Stage stage) {
        this.stage = stage;
    }

    @Override
    public int getActionId() {
        return R.id.toGame;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("stage", stage);
        return bundle;
    }
}
