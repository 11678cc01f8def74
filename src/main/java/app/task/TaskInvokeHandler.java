package app.task;

import dev.ayoub.quizgame.ui.task.TaskFragment;
import dev.ayoub.quizgame.ui.task.TaskViewModel;

import functions.Function1;

import lang.Lambda;

import core.Unit;

import rewarded.RewardItem;

/**
 * Runs after a reward or when no ad is shown. It ignores the reward and fetches tasks again.
 */
public final class TaskInvokeHandler extends Lambda implements Function1 {
    public final TaskFragment fragment;

    public TaskInvokeHandler(TaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object reward) {
        RewardItem rewardItem = (RewardItem) reward;
        TaskFragment fragment = this.fragment;
        int marker = TaskFragment.MARKER;
        TaskViewModel taskViewModel = (TaskViewModel) fragment.viewModelLazy.getValue();
        // Passes null and 10 with mask 1, so the first parameter takes its default value.
        TaskViewModel.fetchTasks$default(taskViewModel, null, 10, 1);
        return Unit.INSTANCE;
    }
}
