package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import common.CompatActivity;

import component.ComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import data.EntryPointLookup;

import java.util.Objects;

import viewmodel.ViewModelFactories;
import viewmodel.ViewModelFactoryWrapper;

public abstract class BaseActivity extends CompatActivity implements ComponentOwner {
  /**
   * volatile lets the double-checked locking below publish a fully built manager to other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BaseActivity() {
    // Registered in the constructor so injection runs as soon as a context is available, before
    // onCreate code uses injected fields.
    addContextAvailableListener(new ActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Only the first caller creates the manager under the lock; later calls skip locking.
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
    ViewModelFactories.InjectedViewModelFactory injectedFactory =
        ((ViewModelFactories.ActivityFactoryEntry) EntryPointLookup.get(this, ViewModelFactories.ActivityFactoryEntry.class)).getInjectedFactory();
    if (getIntent() != null) {
      getIntent().getExtras();
    }
    // The framework default factory must be non-null or requireNonNull throws. It is wrapped
    // together with the injected view model keys.
    return new ViewModelFactoryWrapper(injectedFactory.viewModelKeys,
          Objects.requireNonNull(defaultViewModelProviderFactory), injectedFactory.componentBuilder);
  }
}
