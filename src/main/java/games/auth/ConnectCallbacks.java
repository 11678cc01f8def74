package games.auth;

import tasks.ResultSource;

/** Connect callbacks that complete the given task source. */
public final class ConnectCallbacks extends ConnectCallbacksStub {

    /**
     * Completed by ConnectCallbacksStub on code 2, with the token or a StatusException.
     */
    public final ResultSource taskSource;

    public ConnectCallbacks(ResultSource taskSource) {
        this.taskSource = taskSource;
    }
}
