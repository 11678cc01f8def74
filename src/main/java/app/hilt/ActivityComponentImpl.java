/*
 * Serves one activity. It fills MainActivity's fields from the application component, hands Hilt
 * builders for fragment components that share this component's application and activity, and
 * supplies the view-model factory setup. The retained component creates it with the activity;
 * fragment components keep a reference back to it and ask it for view models through
 * getHiltInternalFactoryFactory.
 */
package app.hilt;

import android.app.Activity;

import app.alarm.AlarmScheduler;
import app.fragment.FragmentContextFixFlag;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import dev.ayoub.quizgame.MainActivity;

import java.util.Collections;
import java.util.Set;

/**
 * The component of one activity: injects MainActivity.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
    MainActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentContextFixFlag.DisableFlagProvider {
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
    // Each injection makes a new AlarmScheduler over the application context, while the API helper
    // is the application-wide instance that is created on first use and then reused.
    activity.autoAlarm = new AlarmScheduler(appComponent.context.get());
    activity.apiHelper = appComponent.quizApiHelper.get();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment is rejected at once, and build throws if fragment was never called, so a
        // fragment must be given before build.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, ActivityComponentImpl.this, fragment);
      }
    };
  }

  @Override
  public Set<Boolean> getFlags() {
    // No @DisableFragmentGetContextFix binding.
    return Collections.emptySet();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The set of view-model keys comes from a fresh ViewModelFactory, and each build makes another
    // one from the application component and module alone. The SavedStateHandle and lifecycle
    // handed to the builder are ignored, so nothing passed through them reaches the factory.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        new ViewModelFactory(appComponent, appComponent.applicationModule).getViewModels().keySet(),
        new ViewModelComponentBuilder() {
          @Override
          public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
          }

          @Override
          public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
          }

          @Override
          public ViewModelComponent build() {
            return new ViewModelFactory(appComponent, appComponent.applicationModule);
          }
        });
  }
}
