/*
 * Replaces each power-up name in the how-to-play text with its icon. initialize copies the text
 * view's text into a SpannableString, finds each label in it, lays an image span over exactly
 * those characters and then sets the spanned text back on the view.
 */
package dev.ayoub.quizgame.ui.howPlay;

import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.HowToPlayBindingBase;

import base.BindingFragment;

import quiz.games.quizzland.offline.R;

import text.StringsKt;

public final class HowToPlayFragment extends BindingFragment {
   /**
    * Paired by position with iconIds, so the i-th label gets the i-th drawable; both arrays must
    * keep the same order and length.
    */
   public final String[] labels = new String[]{"مضاعفة الفرصة", "تخطي السؤال", "50 / 50", "مساعدة الجمهور"};
   public final Integer[] iconIds;
   public SpannableString spannableText;

   @Override
   public final void initialize(ViewDataBinding binding) {
      HowToPlayBindingBase howToPlayBinding = (HowToPlayBindingBase) binding;
      this.spannableText = new SpannableString(howToPlayBinding.textView45.getText());

      int index = 0;
      for (String label : this.labels) {
         int iconId = this.iconIds[index++];
         // the trailing 6 leaves start index and case flag at their defaults
         int start = StringsKt.indexOf(this.spannableText, label, 0, false, 6);
         // A label of length 7 found at 10 gets a span over 10 to 17; a label missing from the
         // text gives start -1, which setSpan rejects.
         int end = start + label.length();
         ImageSpan span = new ImageSpan(this.requireContext(), iconId, 2);
         this.spannableText.setSpan(span, start, end, 2);
      }

      TextView textView45 = howToPlayBinding.textView45;
      textView45.setText(this.spannableText);
   }

   public HowToPlayFragment() {
      super(R.layout.fragment_how_play);
      this.iconIds = new Integer[]{
         R.drawable.ic_double_chance_black, R.drawable.ic_skip_question_black, R.drawable.ic_fifty_fifty_black, R.drawable.ic_help_audince_balck
      };
   }
}
