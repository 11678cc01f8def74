package games.auth;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class StartGameRequest implements ConnectFlow {
    public final String token;
    public final int offset;
    public final int limit;

    public StartGameRequest() {
        this.token = "YOUR_PLAY_GAMES_ID";
        this.offset = -1;
        this.limit = -1;
    }

    @Override
    public final Task execute(GoogleApi client) {
        final TaskApiCall.Builder request = TaskApiCall.builder();
        // The constructor takes requestType, gameId, flags, so offset is sent as the request type
        // and limit as the flags.
        request.run(new RequestIntentOperation(offset, token, limit));
        request.setMethodKey(6701);
        return client.doRead(request.build());
    }
}
