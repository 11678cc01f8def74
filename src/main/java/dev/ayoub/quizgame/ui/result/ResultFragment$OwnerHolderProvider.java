package dev.ayoub.quizgame.ui.result;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResultFragment$OwnerHolderProvider extends Lambda implements Function0 {
   public final Function0 $this_viewModels$inlined;

   public ResultFragment$OwnerHolderProvider(ResultFragment$OwnerProvider ownerProvider) {
      super(0);
      this.$this_viewModels$inlined = ownerProvider;
   }

   @Override
   public final Object invoke() {
      // The cast needs the provider to return a ViewModelStoreOwner. A Fragment always is one.
      return (ViewModelStoreOwner) this.$this_viewModels$inlined.invoke();
   }
}
