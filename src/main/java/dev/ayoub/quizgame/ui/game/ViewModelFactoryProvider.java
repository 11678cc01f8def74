/*
 * Chooses the factory for the game ViewModel: the owner's default factory if the owner offers one,
 * otherwise the fragment's default factory.
 */
package dev.ayoub.quizgame.ui.game;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Null when the owner lacks HasDefaultViewModelProviderFactory or reports no factory.
        ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // With the owner being this fragment, either branch ends at
        // fragment.getDefaultViewModelProviderFactory(); the fallback matters only for an owner
        // that is another object.
        ViewModelProvider.Factory factory = ownerFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : ownerFactory;

        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
