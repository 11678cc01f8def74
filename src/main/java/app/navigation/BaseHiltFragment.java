package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.f1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import dev.ayoub.quizgame.ui.category.CategoryFragment;

import g5.y;

import x9.BindingFragment;

/**
 * Injection runs at most once per instance, whichever attach callback arrives first.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BindingFragment<T> implements a9.b_2 {
    public boolean contextAvailable;
    public boolean injected = false;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper fragmentContext;

    @Override
    public final void y(Activity activity) {
        this.V = true;
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContext;
        // The condition holds on first attach, or when the existing wrapper's base context is the
        // same activity.
        y.b(fragmentContextWrapper == null || f_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The shared injected flag keeps this path and z(Context) from injecting twice.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) a();
            CategoryFragment fragment = (CategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.F(bundle);
        // Views inflated through this inflater get the fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field and componentLock create the manager only
        // once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public BaseHiltFragment(int n) {
        super(n);
    }

    public final void ensureContext() {
        // The wrapper and contextAvailable are set together, only on the first call.
        if (this.fragmentContext == null) {
            this.fragmentContext = new FragmentContextWrapper(super.g(), this);
            this.contextAvailable = w8.a_2.a(super.g());
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) a();
            CategoryFragment fragment = (CategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context g() {
        // Null when there is no base context and none was available when the wrapper was built.
        if (super.g() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.fragmentContext;
    }

    @Override
    public final f1_2.b_2 h() {
        return y8.a_2.a(this, super.h());
    }
}
