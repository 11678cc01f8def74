/*
 * Kotlin one-argument function used as the rewarded-ad callback. Whatever reward it receives, it
 * reloads tasks through the fragment's TaskViewModel and returns Unit.
 */
package app.task;

import dev.ayoub.quizgame.ui.task.TaskFragment;
import dev.ayoub.quizgame.ui.task.TaskViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class TaskInvokeHandler extends Lambda implements Function1 {
    public final TaskFragment fragment;

    public TaskInvokeHandler(TaskFragment fragment) {
        // Arity 1 tells Kotlin's Lambda base that this is a one-parameter function.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object reward) {
        // A null reward, as passed when no ad was ready, still casts without error and reaches the
        // reload.
        RewardItem rewardItem = (RewardItem) reward;
        TaskFragment fragment = this.fragment;
        TaskViewModel taskViewModel = (TaskViewModel) fragment.viewModelLazy.getValue();
        // Passes null, the first parameter's default value, and 10.
        taskViewModel.fetchTasks(null, 10);
        return Unit.INSTANCE;
    }
}
