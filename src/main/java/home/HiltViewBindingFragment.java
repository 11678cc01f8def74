/*
 * Abstract base for binding fragments that brings Hilt injection into the fragment lifecycle. A
 * context wrapped by FragmentComponentManager is built once from the host context. That wrapper is
 * returned by getContext and also serves as the base of the layout inflater. The component manager
 * is created lazily and shared, and attaching injects the fragment once through
 * HomeFragmentInjector. Each onAttach sets up the wrapper before it asks for the component, and
 * view models come from Hilt's fragment factory layered over the default one.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BindingFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dev.ayoub.quizgame.ui.home.HomeFragment;

import app.fragment.FragmentContextFixFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltViewBindingFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until initContextWrapper first runs, then reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set when the wrapper is built; when true, getContext keeps returning the wrapper after the
     * host context has gone null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for creating componentManager; that field is volatile, so the unlocked first check sees
     * a fully built manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so either onAttach overload, or both, inject at most once.
     */
    public boolean injected = false;

    public HiltViewBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With the fix flag off, a detached fragment reports a null context, as the unwrapped
        // fragment would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager, double-checked under the lock
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper built for one activity cannot serve another, so reattaching to a different
        // activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with "
                + "different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject dependencies only once
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // HomeFragmentInjector.
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Inject dependencies only once
        if (!injected) {
            injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            injector.inject();
        }
    }
}
