/*
 * Runnable that, on each run, gets a Task from the supplier and attaches a CompletionListener
 * built with the held TaskCompletionSource.
 */
package games.auth;

import callbacks.CompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.function.Supplier;

public final class TaskCompletionRunnable implements Runnable {
    /**
     * Called on every run, so running twice calls get twice and attaches a second listener.
     */
    public final Supplier taskSupplier;
    public final TaskCompletionSource completer;

    @Override
    public final void run() {
        ((Task) this.taskSupplier.get()).addOnCompleteListener(new CompletionListener(7, this.completer));
    }

    public TaskCompletionRunnable(Supplier supplier, TaskCompletionSource taskCompletionSource) {
        this.taskSupplier = supplier;
        this.completer = taskCompletionSource;
    }
}
