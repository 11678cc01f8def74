package games.auth;

import gmsapi.ApiClient;
import tasks.AsyncResultImpl;

/**
 * A flow to be executed by the client
 **/
public interface ConnectFlow {
    /**
     * Starts the flow on the client and returns its pending result.
     */
    AsyncResultImpl execute(ApiClient client);
}
