package app.hilt;

import android.app.Activity;

import app.alarm.AlarmScheduler;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

import dev.ayoub.quizgame.MainActivity;

/**
 * The component of one activity: injects MainActivity.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
    MainActivityInjector {
  public final AppComponent appComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public final Activity activity;

  ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
      Activity activity) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
  }

  @Override
  public void inject(MainActivity activity) {
    activity.autoAlarm = new AlarmScheduler(appComponent.context.get());
    activity.notificationScheduler = appComponent.quizApiHelper.get();
  }
}
