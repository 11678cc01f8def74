/*
 * Reads the optional Boolean bound through a Hilt entry point. TaskFragmentBase uses it to decide
 * whether getContext may return null after the host context is gone.
 */
package app.fragment;

import android.content.Context;

import dagger.hilt.EntryPoints;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class FragmentContextFixFlag {
    public static boolean isContextFixDisabled(Context context) {
        Set<Boolean> flags = ((DisableFlagProvider)
                EntryPoints.get(context, DisableFlagProvider.class)).getFlags();
        // The set is a multibinding, so more than one element means the flag was bound twice, and
        // that is rejected.
        Preconditions.checkArgument(flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // When nothing is bound, the result is true, meaning the fix counts as disabled.
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }

    /**
     * Used to inject the {@code @DisableFragmentGetContextFix} flag.
     */
    public interface DisableFlagProvider {
        Set<Boolean> getFlags();
    }
}
