package games.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Connect callbacks that complete the given task source. */
public final class ConnectCallbacks extends ConnectCallbacksStub {

    /**
     * Completed by ConnectCallbacksStub on code 2, with the token or an ApiException.
     */
    public final TaskCompletionSource taskSource;

    public ConnectCallbacks(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
