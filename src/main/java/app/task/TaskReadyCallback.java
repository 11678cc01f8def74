package app.task;

/**
 * The generated component implements this. TaskFragmentBase calls onTaskReady once per fragment
 * instance.
 */
public interface TaskReadyCallback {
    void onTaskReady();
}
