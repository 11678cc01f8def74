/*
 * Wraps the fragment provider and presents its result as a ViewModelStoreOwner for the shared
 * lazy.
 */
package dev.ayoub.quizgame.ui.category;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 fragmentProvider;

    @Override
    public final Object invoke() {
        // Fragment implements ViewModelStoreOwner, so the cast holds for the fragment
        // FragmentProvider returns.
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
