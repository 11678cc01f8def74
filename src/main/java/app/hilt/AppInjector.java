package app.hilt;

/**
 * Injects the members of the application; {@link AppBase} calls it once.
 */
public interface AppInjector {
  void injectApp();
}
