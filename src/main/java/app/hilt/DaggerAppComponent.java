/*
 * Makes the application component: set the module with applicationContextModule, then call build.
 */
package app.hilt;

import dagger.internal.Preconditions;

/**
 * Builds the application component from its module, as Dagger's generated factory does.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public Builder applicationContextModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when no module was set; the setter already refuses a null
      // module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new AppComponent(applicationModule);
    }
  }
}
