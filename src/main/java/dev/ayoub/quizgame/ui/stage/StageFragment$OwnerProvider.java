package dev.ayoub.quizgame.ui.stage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself, so view models created through it live as long as the fragment.
 */
public final class StageFragment$OwnerProvider extends Lambda implements Function0 {
   public final Fragment $this_viewModels;

   public StageFragment$OwnerProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Object invoke() {
      return this.$this_viewModels;
   }
}
