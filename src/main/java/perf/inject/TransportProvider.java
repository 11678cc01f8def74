package perf.inject;

import javax.inject.Provider;

public final class TransportProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.installations.FirebaseInstallationsApi transport = dependencies.transport;
        dagger.internal.Preconditions.checkNotNullFromProvides(transport);
        return transport;
    }
    
    public TransportProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
