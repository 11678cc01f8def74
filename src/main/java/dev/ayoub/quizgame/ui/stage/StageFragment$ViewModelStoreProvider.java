package dev.ayoub.quizgame.ui.stage;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import core.Lazy;

import functions.Function0;

import runtime.Lambda;

public final class StageFragment$ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner$delegate;

   public StageFragment$ViewModelStoreProvider(Lazy owner$delegate) {
      super(0);
      this.owner$delegate = owner$delegate;
   }

   @Override
   public final Object invoke() {
      // The store comes from the owner held by owner$delegate, which here is the fragment itself.
      ViewModelStore store = FragmentViewModelLazyKt.i(this.owner$delegate).getViewModelStore();
      return store;
   }
}
