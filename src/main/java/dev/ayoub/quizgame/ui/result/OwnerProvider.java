/*
 * Hands out the view-model store owner on request, taking it afresh from fragmentProvider each
 * time invoke runs.
 */
package dev.ayoub.quizgame.ui.result;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
   public final Function0 fragmentProvider;

   public OwnerProvider(FragmentProvider fragmentProvider) {
      super(0);
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public final Object invoke() {
      // A provider result that is not a ViewModelStoreOwner fails here with ClassCastException.
      return (ViewModelStoreOwner) this.fragmentProvider.invoke();
   }
}
