package observers;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.binding.HomeScreenBinding;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import home.HomeInitAction;
import home.HomePlayAnimationCoroutine;

/**
 * Watches home's loading state; while it loads, home plays its entrance animations
 * (HomePlayAnimationCoroutine), and when the gift animation ends starts the rate-us check
 * (HomeInitAction).
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public LoadingObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new HomePlayAnimationCoroutine(
                    (HomeScreenBinding) fragment.binding, fragment, new HomeInitAction(fragment), null));
        }
    }
}
