/*
 * Base for Hilt-injected binding fragments. It wraps the fragment's context and layout inflater in
 * Hilt's context wrapper, builds one FragmentComponentManager lazily, and injects on attach. Each
 * onAttach creates the wrapper, then casts the generated component to GameFragmentInjector and
 * calls inject. The injected flag stops a second attach from injecting again. getContext hands out
 * the wrapper instead of the raw context, and the view model factory is routed through Hilt's
 * defaults.
 */
package app.game.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dev.ayoub.quizgame.ui.game.GameFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the wrapped context, so they see the same Hilt-aware context that
      // getContext returns.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Read once, together with the wrapper; it decides whether getContext still returns the
         // wrapper after the fragment loses its context.
         this.disableGetContextFix = app.fragment.FragmentContextFixFlag.isContextFixDisabled(super.getContext());
      }
   }

   public Context getContext() {
      // While the fragment is detached, this returns null unless the flag is set, in which case
      // the wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field and componentLock ensure that only one manager
      // is created, even across threads.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper left from an earlier attach must belong to this same activity, or the state
      // check fails.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         GameFragmentInjector injector = (GameFragmentInjector) this.generatedComponent();
         injector.inject();
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         GameFragmentInjector injector = (GameFragmentInjector) this.generatedComponent();
         injector.inject();
      }
   }
}
