/*
 * Created by the application component for each activity-retained scope. It keeps one
 * RetainedLifecycleImpl, which Hilt reads through getActivityRetainedLifecycle. Each
 * activityComponentBuilder call gives a fresh builder whose build makes a new
 * ActivityComponentImpl tied to this retained component and the given activity.
 */
package app.hilt;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Lives as long as an activity across configuration changes; builds the activity component.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
    GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final AppComponent appComponent;

  /**
   * The same lifecycle object is returned on every call, so listeners added to it stay attached
   * for as long as this component lives.
   */
  private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

  ActivityRetainedComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Throws when activity(...) was not called first, so the builder must receive a non-null
        // activity before build.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(appComponent, ActivityRetainedComponentImpl.this, activity);
      }
    };
  }
}
