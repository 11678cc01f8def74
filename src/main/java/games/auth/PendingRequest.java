/*
 * Pairs sign-in options with the TaskCompletionSource whose task reports the outcome of that
 * request.
 */
package games.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

import signin.SignInOptions;

public final class PendingRequest {
    public final SignInOptions signInOptions;
    public final TaskCompletionSource completer;

    public PendingRequest(SignInOptions signInOptions, TaskCompletionSource taskCompletionSource) {
        this.signInOptions = signInOptions;
        this.completer = taskCompletionSource;
    }
}
