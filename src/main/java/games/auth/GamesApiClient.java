package games.auth;

import android.content.ContextWrapper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import callbacks.SignInCall;

/**
 * Client for the API declared below. Each instance gets the context and options it is built with
 * and default settings.
 */
public final class GamesApiClient extends GoogleApi<ConnectOptions> {
    public static final Api<ConnectOptions> API =
            new Api<>("GamesConnect.API", new ConnectClientFactory(), new Api.ClientKey<>());

    /**
     * autoResolve is written into the builder and also picks between doWrite and doBestEffortWrite, so both uses must
     * stay in step.
     */
    public final Task signIn(SignInParams signInParams, boolean autoResolve) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new SignInCall(5, this, signInParams));
        builder.setMethodKey(6737);
        builder.setAutoResolveMissingFeatures(autoResolve);
        TaskApiCall call = builder.build();
        // The flag also selects the call mode
        if (autoResolve) {
            return doWrite(call);
        }
        return doBestEffortWrite(call);
    }

    public GamesApiClient(ContextWrapper contextWrapper, ConnectOptions connectOptions) {
        super(contextWrapper, API, connectOptions, Settings.DEFAULT_SETTINGS);
    }
}
