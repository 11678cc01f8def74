/*
 * Click listener that builds a plain-text share intent with a fixed Arabic subject and a body that
 * ends in this app's store link. It then launches the intent through the fragment's shareLauncher.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dev.ayoub.quizgame.ui.task.TaskFragment;

import kotlin.jvm.internal.Intrinsics;

import textutil.ShareText;

public final class ShareAppListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public ShareAppListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TaskFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Context context = fragment.requireContext();
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "لعبة ذكاء مذهلة");
        intent.putExtra(Intent.EXTRA_TEXT,
                ShareText.builder("العب ألعاب العقل الممتعة جدًا وألغاز الدماغ التي ستجبرك على التفكير خارج الصندوق. تحتوي اللعبة على أكثر من 250 مستوى من ألعاب التفكير والألغاز الصعبة واختبار الصور لقياس معدل ذكائك.", "https://play.google.com/store/apps/details?id=")
                        .append(context.getPackageName()).toString()
        );

        // When no app can handle ACTION_SEND, resolveActivity returns null and nothing launches,
        // which avoids ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            fragment.shareLauncher.launch(intent);
        }
    }
}
