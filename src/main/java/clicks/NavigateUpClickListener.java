package clicks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dev.ayoub.quizgame.ui.result.ResultFragment;

/**
 * A click listener that several screens share, its action picked by kind. The result screen's
 * close (kind 1, with the ResultFragment) is the only kind the code still names: it leaves the
 * result screen for the one before it.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigateUpClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController((ResultFragment) target).navigateUp();
    }
}
