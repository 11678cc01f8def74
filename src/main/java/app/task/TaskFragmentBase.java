/*
 * Hilt base for the task fragment. It wraps the fragment's context and layout inflater in
 * component-backed wrappers, builds the fragment component lazily, and injects the fragment once
 * on first attach. ensureComponentContext must run before getContext can return the wrapper and
 * before injection, and both onAttach overloads call it first.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dev.ayoub.quizgame.ui.task.TaskFragment;

import dagger.hilt.internal.Preconditions;

import base.BindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.fragment.FragmentContextFixFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TaskFragmentBase<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentContext and returned by getContext from then on.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * False until ensureComponentContext reads the flag; while it is false, getContext returns
     * null once the fragment has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public TaskFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context backed by the fragment component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContextWrapper == null) {
            // Only the first call does work; later calls keep the existing wrapper.
            this.componentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the unwrapped host context.
            this.contextFixDisabled = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            TaskFragmentInjector injector = (TaskFragmentInjector) generatedComponent();
            injector.injectTaskFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity the wrapper was built from.
        Preconditions.checkArgument(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            TaskFragmentInjector injector = (TaskFragmentInjector) generatedComponent();
            injector.injectTaskFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that Hilt view models can be created
        // for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
