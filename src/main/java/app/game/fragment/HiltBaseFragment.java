package app.game.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.ayoub.quizgame.ui.game.GameFragment;

import g5.y;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements a9.b_2 {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
         this.contextReady = w8.a_2.a(super.getContext());
      }
   }

   public Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final Object a() {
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
      return y8.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Activity activity) {
      this.mCalled = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      y.b(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         GameFragmentInjector injector = (GameFragmentInjector) this.a();
         GameFragment fragment = (GameFragment) this;
         injector.inject();
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         GameFragmentInjector injector = (GameFragmentInjector) this.a();
         GameFragment fragment = (GameFragment) this;
         injector.inject();
      }
   }
}
