/*
 * Base fragment that hooks a data-binding fragment into Hilt: it wraps the fragment's context and
 * layout inflater so lookups reach the fragment component, and it injects the instance cast to
 * ResultFragment through ResultFragmentInjector. Both attach overloads call initializeContext and
 * then the one-time inject, which builds the component through generatedComponent. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default view-model factory is routed
 * through Hilt's fragment factory. The injected flag, the wrapper and the component manager are
 * shared by these paths.
 */
package result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dev.ayoub.quizgame.ui.result.ResultFragment;

import app.fragment.FragmentContextFixFlag;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the component lazily and injects once per instance, from whichever attach callback, activity or
 * context, runs first.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentContextFixFlag reports the fix disabled for the first context; getContext
     * then goes on to the wrapper even when the superclass has no context.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs its body only while contextWrapper is null, so later calls keep the first wrapper and
     * flag, both tied to the context seen at the first attach.
     */
    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once set, and the
        // second null check under componentManagerLock keeps two threads from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach passes only when the kept wrapper resolves to the same activity, because
        // the wrapper and the injected fields still belong to the first one; a different activity
        // fails the state check.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The flag is set before injecting, so whichever attach overload runs first does the
        // inject and the other skips it.
        if (!this.injected) {
            this.injected = true;
            ((ResultFragmentInjector) generatedComponent()).inject((ResultFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no attached context and the fix enabled, null is returned rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt context wrapper, so views inflated through it can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so initializeContext reads super.getContext() only after the superclass has
        // handled the context.
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((ResultFragmentInjector) generatedComponent()).inject((ResultFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
