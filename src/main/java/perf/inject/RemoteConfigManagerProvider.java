/*
 * Dagger-style provider that returns the RemoteConfigManager obtained from its static getInstance
 * accessor.
 */
package perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;

import javax.inject.Provider;

public final class RemoteConfigManagerProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final RemoteConfigManager instance = RemoteConfigManager.getInstance();
        // Throws if getInstance returned null, so get() never hands out null.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
    
    public RemoteConfigManagerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
