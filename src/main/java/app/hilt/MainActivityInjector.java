package app.hilt;

import dev.ayoub.quizgame.MainActivity;

/**
 * Injects the members of the {@link MainActivity}.
 */
public interface MainActivityInjector {
  /**
   * Called at most once per activity, guarded by BaseActivity.injected.
   */
  void inject(MainActivity activity);
}
