package app.hilt;

import context.ContextAvailableListener;

import dev.ayoub.quizgame.MainActivity;

/**
 * A {@link ContextAvailableListener} implementation used for injecting a {@link BaseActivity}.
 */
public final class ActivityInjectionListener implements ContextAvailableListener {

  public final BaseActivity activity;

  public ActivityInjectionListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void inject() {
    // Injects only on the first callback. The cast means only a MainActivity can be injected; any
    // other subclass throws ClassCastException.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.generatedComponent())
          .inject((MainActivity) activity);
    }
  }
}
