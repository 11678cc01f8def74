package observers;

import androidx.lifecycle.Observer;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import home.HomeInitAction;

/**
 * Watches home's loading state; while it loads, home starts its work on the screen: the rate-us
 * check (HomeInitAction).
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public LoadingObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            new HomeInitAction(fragment).invoke();
        }
    }
}
