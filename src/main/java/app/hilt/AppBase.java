/*
 * Application base that owns the app-wide generated component and injects the application once in
 * onCreate, before the framework's own onCreate runs.
 */
package app.hilt;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dev.ayoub.quizgame.App;

public abstract class AppBase extends Application implements GeneratedComponentManager<Object> {
  public boolean injected = false;

  /**
   * The supplier builds the component from an ApplicationModule wrapping this application; the
   * manager calls it when a component is first requested.
   */
  public final ApplicationComponentManager componentManager =
    new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationModule(AppBase.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Setting injected first makes any second onCreate call skip injection.
    if (!injected) {
      injected = true;
      AppInjector injector = (AppInjector) generatedComponent();
      App app = (App) this;
      injector.injectApp();
    }
    super.onCreate();
  }
}
