package games.auth;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

/**
 * A flow to be executed by the client
 **/
public interface ConnectFlow {
    /**
     * Starts the flow on the client and returns its pending result.
     */
    Task execute(GoogleApi client);
}
