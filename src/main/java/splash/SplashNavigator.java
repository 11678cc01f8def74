/*
 * A function value that navigates the held fragment's navigation controller along the toHome
 * action when invoked and returns Unit, so Kotlin code can call it as a plain lambda.
 */
package splash;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quiz.games.quizzland.offline.R;

/**
 * Leaves the splash screen for home.
 */
public final class SplashNavigator implements Function0<Unit> {
    public final Fragment fragment;

    public SplashNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(fragment).navigate(R.id.toHome);
        return Unit.INSTANCE;
    }
}
