/*
 * Provides the firebase.inject.Provider of RemoteConfigComponent from PerfDependencies, not the
 * component itself. The injected value is that wrapper, and the component is obtained only when
 * its get is called. A null field makes this get throw.
 */
package perf.inject;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

public final class RemoteConfigComponentProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfigComponentProvider = dependencies.remoteConfigComponentProvider;
        dagger.internal.Preconditions.checkNotNullFromProvides(remoteConfigComponentProvider);
        return remoteConfigComponentProvider;
    }
    
    public RemoteConfigComponentProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
