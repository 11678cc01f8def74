package dev.ayoub.quizgame.ui.stage;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StageFragment$ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner$delegate;

   public StageFragment$ViewModelStoreProvider(Lazy owner$delegate) {
      super(0);
      this.owner$delegate = owner$delegate;
   }

   @Override
   public final Object invoke() {
      // The store comes from the owner held by owner$delegate, which here is the fragment itself.
      ViewModelStore store = ((ViewModelStoreOwner) this.owner$delegate.getValue()).getViewModelStore();
      return store;
   }
}
