/*
 * Click handler that builds a plain-text ACTION_SEND intent, with the displayed score in the
 * subject and a store link for this package in the body, and starts it only when some activity can
 * handle it.
 */
package result;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.binding.GameResultBindingBase;

import dev.ayoub.quizgame.ui.result.ResultFragment;

public final class ShareResultClickListener implements View.OnClickListener {
    public final GameResultBindingBase binding;
    public final ResultFragment fragment;

    public ShareResultClickListener(ResultFragment resultFragment, GameResultBindingBase gameResultBindingBase) {
        this.fragment = resultFragment;
        this.binding = gameResultBindingBase;
    }

    @Override
    public final void onClick(View view) {
        ResultFragment resultFragment = fragment;
        Context context = resultFragment.requireContext();
        // The score is read from the bound text view as it appears on screen, not from the game
        // result object.
        String score = binding.scoreText.getText().toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "لقد حققت رصيد " + score + " هل يمكنك تغلب عليا ؟  ");
        intent.putExtra("android.intent.extra.TEXT", "العب ألعاب العقل الممتعة جدًا وألغاز الدماغ التي ستجبرك على التفكير خارج الصندوق. تحتوي اللعبة على أكثر من 250 مستوى من ألعاب التفكير والألغاز الصعبة واختبار الصور لقياس معدل ذكائك.https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // Without this check startActivity would throw ActivityNotFoundException on a device with
        // no share target; here the click simply does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
