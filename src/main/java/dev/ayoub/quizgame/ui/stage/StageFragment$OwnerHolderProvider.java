package dev.ayoub.quizgame.ui.stage;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StageFragment$OwnerHolderProvider extends Lambda implements Function0 {
   public final Function0 $this_viewModels$inlined;

   public StageFragment$OwnerHolderProvider(StageFragment$OwnerProvider ownerProvider) {
      super(0);
      this.$this_viewModels$inlined = ownerProvider;
   }

   @Override
   public final Object invoke() {
      // The cast needs the provider to return a ViewModelStoreOwner. A Fragment always is one.
      return (ViewModelStoreOwner) this.$this_viewModels$inlined.invoke();
   }
}
