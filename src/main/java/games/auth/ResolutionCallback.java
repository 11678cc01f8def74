/*
 * Handles the end of a sign-in resolution step for GamesApiManager. A successful resolution reruns
 * attemptSignIn with the returned Intent wrapped as the previous step's result, keeping the same
 * completer and sign-in type. A failed task or a canceled resolution instead ends the flow through
 * completeSignIn with a null result.
 */
package games.auth;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import resolution.Resolution;

public final class ResolutionCallback implements OnCompleteListener {
    public final GamesApiManager manager;
    public final TaskCompletionSource completer;
    public final int signInType;

    @Override
    public final void onComplete(Task task) {
        // A failed task is only logged, at warn level, and then falls through to completeSignIn
        // like a cancellation.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Preconditions.checkNotNull(exception);
            GmsLogger logger = GamesUtils.log;
            String tag = GamesUtils.formatTag("GamesApiManager");
            if (logger.canLog(Log.WARN)) {
                Log.w(tag, "Resolution failed", exception);
            }
        } else {
            Resolution resolution = (Resolution) task.getResult();
            if (resolution.successful) {
                GamesUtils.logDebug("GamesApiManager", "Resolution successful");
                Intent data = resolution.data;
                IntentResult intentResult = new IntentResult(data);
                this.manager.attemptSignIn(this.completer, new SignInParams(this.signInType, intentResult));
                // Returning here keeps the retry from also reaching completeSignIn below, which
                // would finish the completer while the new attempt is still running.
                return;
            }
            GamesUtils.logDebug("GamesApiManager", "Resolution attempt was canceled");
        }
        this.manager.completeSignIn(this.completer, this.signInType, null, false, true);
    }

    public ResolutionCallback(GamesApiManager gamesApiManager, TaskCompletionSource taskCompletionSource, int signInType) {
        this.manager = gamesApiManager;
        this.completer = taskCompletionSource;
        this.signInType = signInType;
    }
}
