/*
 * Provides the wrapped Provider of TransportFactory from PerfDependencies, not a TransportFactory
 * itself. get rereads the field on each call, and checkNotNullFromProvides throws if the field is
 * null.
 */
package perf.inject;

import javax.inject.Provider;

public final class TransportFactoryProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider = dependencies.transportFactoryProvider;
        dagger.internal.Preconditions.checkNotNullFromProvides(transportFactoryProvider);
        return transportFactoryProvider;
    }
    
    public TransportFactoryProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
