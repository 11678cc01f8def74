/*
 * Provides ConfigResolver.getInstance() for injection. checkNotNullFromProvides throws rather than
 * let a null instance be injected.
 */
package perf.inject;

import javax.inject.Provider;

public final class ConfigResolverProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        // get asks for the instance on every call and does not cache it.
        final com.google.firebase.perf.config.ConfigResolver instance = com.google.firebase.perf.config.ConfigResolver.getInstance();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
    
    public ConfigResolverProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
