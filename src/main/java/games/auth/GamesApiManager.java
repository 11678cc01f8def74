/*
 * signIn makes a completion source, attemptSignIn sets authState to AUTHENTICATING and runs the
 * sign-in on a fresh client from the factory, and its completion listener hands the outcome to
 * completeSignIn, which sets the final state and completes the returned task.
 */
package games.auth;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import signin.SignInOptions;
import tracking.ActivityTracker;

/**
 * Signs in to Play Games on a new games client per attempt. Each sign-in task ends with whether the
 * player is signed in, and authState follows the last attempt.
 */
public final class GamesApiManager implements GamesApiProvider {
    public final Application application;
    public final ActivityTracker activityTracker;
    public final Factory clientFactory;
    /**
     * Volatile so a read from any thread sees the latest state an attempt wrote.
     */
    public volatile AuthState authState = AuthState.UNINITIALIZED;

    public GamesApiManager(Application application, ActivityTracker activityTracker, Factory clientFactory) {
        this.application = application;
        this.activityTracker = activityTracker;
        this.clientFactory = clientFactory;
    }

    @Override
    public Task signIn(SignInOptions signInOptions) {
        TaskCompletionSource completer = new TaskCompletionSource();
        attemptSignIn(completer, new SignInParams(signInOptions.signInType, null));
        return completer.getTask();
    }

    @Override
    public Task signInAutomatically() {
        // Type 0 marks the automatic sign-in, which is never allowed to resolve missing features.
        return signIn(new SignInOptions(0));
    }

    public void attemptSignIn(TaskCompletionSource completer, SignInParams signInParams) {
        authState = AuthState.AUTHENTICATING;
        // Only an explicit sign-in (type other than 0) may resolve missing features.
        clientFactory.createGamesClient().signIn(signInParams, signInParams.signInType != 0).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                GamesUtils.logWarning("GamesApiManager", "Sign-in failed: " + task.getException());
                // A failed task still completes the returned task, with false, so callers get an
                // answer instead of a failure.
                completeSignIn(completer, signInParams.signInType, null, false, false);
                return;
            }
            // A successful task counts as signed in only if its result is Boolean.TRUE; a null or
            // other result gives false.
            completeSignIn(completer, signInParams.signInType, task.getResult(), Boolean.TRUE.equals(task.getResult()), false);
        });
    }

    public void completeSignIn(TaskCompletionSource completer, int signInType, Object result, boolean authenticated, boolean resolved) {
        authState = authenticated ? AuthState.AUTHENTICATED : AuthState.AUTHENTICATION_FAILED;
        GamesUtils.logDebug("GamesApiManager", "Sign-in type " + signInType + " done, authenticated: " + authenticated + ", after resolution: " + resolved);
        // trySetResult ignores a second completion instead of throwing, so a completer already
        // finished stays as it was.
        completer.trySetResult(authenticated);
    }
}
