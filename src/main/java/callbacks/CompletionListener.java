/*
 * Passes a finished Task into a TaskCompletionSource, copying either its result or its failure.
 */
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

/** Completion listeners picked by id; 7 passes a task's outcome on to the completer. */
public final class CompletionListener implements OnCompleteListener {
    public final int id;
    public final TaskCompletionSource completer;

    public CompletionListener(int id, TaskCompletionSource completer) {
        this.id = id;
        this.completer = completer;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            completer.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task that carries no exception, such as a cancelled one, still fails the
            // completer, with a CancellationException. The trySet calls leave a source that is
            // already complete unchanged.
            completer.trySetException(exception != null ? exception : new CancellationException());
        }
    }
}
