/*
 * Click listener that asks the task fragment to share its Instagram link through shareToApp, using
 * the instagram app key.
 */
package app.task;

import android.view.View;

import dev.ayoub.quizgame.ui.task.TaskFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramClickListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public InstagramClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TaskFragment fragment = this.fragment;
        // Throws NullPointerException when built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.shareToApp("instagram", fragment.instagramLink);
    }
}
