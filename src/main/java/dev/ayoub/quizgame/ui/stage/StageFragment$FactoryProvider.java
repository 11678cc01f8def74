package dev.ayoub.quizgame.ui.stage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Chooses the factory used to build the view model for this fragment.
 */
public final class StageFragment$FactoryProvider extends Lambda implements Function0 {
   public final Fragment $this_viewModels;
   public final Lazy owner$delegate;

   public StageFragment$FactoryProvider(Fragment fragment, Lazy owner$delegate) {
      super(0);
      this.$this_viewModels = fragment;
      this.owner$delegate = owner$delegate;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
      ViewModelProvider.Factory factory;
      // The owner's default factory is preferred when present and non-null.
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // This is the fallback to the fragment's own default factory. Because the owner is this same
      // fragment, both paths lead to the same fragment.
      factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return factory;
   }
}
