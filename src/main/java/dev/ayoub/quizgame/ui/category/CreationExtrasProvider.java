/*
 * Supplies the CreationExtras used when the category ViewModel is created, taking them from the
 * shared lazy owner when that owner offers defaults.
 */
package dev.ayoub.quizgame.ui.category;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // Reading the lazy forces the owner, here the fragment, on first use; later calls reuse
        // it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // Owners that do not implement HasDefaultViewModelProviderFactory yield null here and fall
        // through to the empty extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // A missing or null result is replaced by CreationExtras.Empty.INSTANCE, so a null never comes back from here.
        if (defaultViewModelCreationExtras == null) defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        // Zero is the arity of this no-argument function.
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
