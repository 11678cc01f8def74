package games.auth;

import gmsapi.ApiClient;
import gmscalls.ApiCallRequest;
import tasks.AsyncResultImpl;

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
    public final AsyncResultImpl execute(ApiClient client) {
        final ApiCallRequest.Builder request = new ApiCallRequest.Builder<>();
        // The constructor takes requestType, gameId, flags, so offset is sent as the request type
        // and limit as the flags.
        request.remoteCall = new RequestIntentOperation(offset, token, limit);
        request.methodKey = 6701;
        return client.executeCall(0, request.build());
    }
}
