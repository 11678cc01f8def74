/*
 * Adds injection to a data-binding fragment: on attach it builds a context wrapper once, then
 * lazily creates the component manager, casts its component to FragmentInjector and injects at
 * most once per instance. getContext returns that wrapper, and the layout inflater is cloned onto
 * a wrapper of itself. The view-model factory comes from the Hilt default factories layered over
 * the superclass factory.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dev.ayoub.quizgame.ui.category.CategoryFragment;

import dagger.hilt.internal.Preconditions;

import base.BindingFragment;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean disableGetContextFix;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper fragmentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContext;
        // A repeat attach passes only if the existing wrapper resolves to this same activity;
        // otherwise checkState throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The shared injected flag keeps this path and onAttach(Context) from injecting twice.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a wrapper built with this fragment makes inflated views see a
        // context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // null check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    public final void ensureContext() {
        // The wrapper and disableGetContextFix are set together, only on the first call.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = app.fragment.FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // While detached the superclass context is null, so null is returned; only when the flag
        // is set does a wrapper made on an earlier attach come back instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
