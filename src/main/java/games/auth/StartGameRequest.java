package games.auth;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class StartGameRequest implements ConnectFlow {
    public final String gameId;
    public final int requestType;
    public final int flags;

    public StartGameRequest() {
        this.gameId = "YOUR_PLAY_GAMES_ID";
        this.requestType = -1;
        this.flags = -1;
    }

    @Override
    public final Task execute(GoogleApi client) {
        final TaskApiCall.Builder request = TaskApiCall.builder();
        // The constructor takes requestType, gameId, flags, so requestType is sent as the request type
        // and flags as the flags.
        request.run(new RequestIntentOperation(requestType, gameId, flags));
        request.setMethodKey(6701);
        return client.doRead(request.build());
    }
}
