package result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.f1_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import dev.ayoub.quizgame.ui.result.ResultFragment;

import g5.y;

/**
 * Builds the component lazily and injects once per instance, from whichever attach callback, y or
 * z, runs first.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements a9.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(int i) {
        super(i);
    }

    /**
     * The wrapper is created once; later calls keep it and keep the flag value read at that time.
     */
    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.g(), this);
            this.disableGetContextFix = w8.a_2.a(super.g());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking; componentManager is volatile, so a thread that sees it non-null
        // also sees it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final void y(Activity activity) {
        V = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        y.b(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The injected flag stops the other attach callback from injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((ResultFragmentInjector) a()).inject((ResultFragment) this);
        }
    }

    @Override
    public final Context g() {
        // Returns null while there is no host context, unless disableGetContextFix was set when
        // the wrapper was made.
        if (super.g() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // Views inflated with this inflater get a context that wraps the fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void z(Context context) {
        // super.z runs first, so initializeContext reads super.g() only after the superclass has
        // handled the context.
        super.z(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((ResultFragmentInjector) a()).inject((ResultFragment) this);
        }
    }

    @Override
    public final f1_2.b_2 h() {
        return y8.a_2.a(this, super.h());
    }
}
