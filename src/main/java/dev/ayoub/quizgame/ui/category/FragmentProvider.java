/*
 * Zero-argument function that starts the owner chain, so the ViewModel store owner the fragment
 * resolves is the fragment itself.
 */
package dev.ayoub.quizgame.ui.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Returns the fragment itself. */
public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
