/*
 * A click handler that asks MainActivity's static sign-in client for its sign-in intent and starts
 * it for a result with request code 145. When no intent is returned, it shows a long toast with
 * the google_games_missing string instead.
 */
package home;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import dev.ayoub.quizgame.MainActivity;

import kotlin.Unit;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import quiz.games.quizzland.offline.R;

import kotlin.jvm.internal.Intrinsics;

public final class GamesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public GamesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent signInIntent = MainActivity.gamesSignInClient.getSignInIntent();
        Unit result;
        if (signInIntent != null) {
            // The reply comes back to this fragment carrying request code 145, so the result
            // handling must check that same code.
            fragment.startActivityForResult(signInIntent, 145);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when the intent was null, so the toast and the activity start never
        // both happen.
        if (result == null) {
            Toast.makeText(fragment.requireContext(), R.string.google_games_missing, Toast.LENGTH_LONG).show();
        }
    }
}
