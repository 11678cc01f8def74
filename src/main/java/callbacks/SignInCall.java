/*
 * Forwards a sign-in request to the games connect client, handing it the stored parameters and the
 * completer through which the outcome is reported.
 */
package callbacks;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import games.auth.GamesApiClient;
import games.auth.GamesConnectClient;
import games.auth.SignInParams;

/** The games connect API's remote calls, picked by id; 5 signs in with the given parameters. */
public final class SignInCall implements RemoteCall<GamesConnectClient, TaskCompletionSource> {
    public final int id;
    public final GamesApiClient client;
    public final SignInParams signInParams;

    public SignInCall(int id, GamesApiClient client, SignInParams signInParams) {
        this.id = id;
        this.client = client;
        this.signInParams = signInParams;
    }

    @Override
    public void accept(GamesConnectClient connectClient, TaskCompletionSource completer) {
        // The completer is passed along as it is, so the connect client, not this call, completes
        // the task.
        connectClient.signIn(signInParams, completer);
    }
}
