/*
 * Activity base that owns a lazily created component manager. A listener registered in the
 * constructor injects the activity through that manager once a context is available, and view
 * model creation goes through a factory wrapped by Hilt.
 */
package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BaseActivity() {
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field lets the unlocked read see a fully built
    // manager, and the lock ensures concurrent first calls build only one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // The default factory becomes the base that Hilt's activity factory wraps, so injected view
    // models are created by the wrapper.
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }
}
