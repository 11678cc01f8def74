package observers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.game.fragment.ToResultAction;

import dev.ayoub.quizgame.data.local.model.GameResult;
import dev.ayoub.quizgame.ui.game.GameFragment;

import quiz.games.quizzland.offline.R;

/**
 * The game's end: the saved result goes to the result screen (toResult).
 */
public final class GameResultObserver implements Observer<GameResult> {
    public final int id;

    public final GameFragment fragment;

    public GameResultObserver(int id, GameFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GameResult result) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination destination = navController.getCurrentDestination();
        // navigate only while the current destination still offers the action
        if (destination != null && destination.getAction(R.id.toResult) != null) {
            navController.navigate(new ToResultAction(result));
        }
    }
}
