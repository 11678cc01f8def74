package app.task;

/**
 * The generated component implements this. TaskFragmentBase calls injectTaskFragment once per fragment
 * instance.
 */
public interface TaskFragmentInjector {
    void injectTaskFragment();
}
