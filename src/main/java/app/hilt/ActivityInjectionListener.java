/*
 * Context-available callback that runs member injection on its activity exactly once, through the
 * activity's generated component.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dev.ayoub.quizgame.MainActivity;

/**
 * A {@link ContextAvailableListener} implementation used for injecting a {@link BaseActivity}.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {

  public final BaseActivity activity;

  public ActivityInjectionListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before inject runs, so later callbacks skip; the activity must be a
    // MainActivity or the cast fails.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.generatedComponent())
          .inject((MainActivity) activity);
    }
  }
}
