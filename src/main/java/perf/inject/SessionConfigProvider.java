package perf.inject;

import javax.inject.Provider;

public final class SessionConfigProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> sessionConfig = dependencies.sessionConfig;
        dagger.internal.Preconditions.checkNotNullFromProvides(sessionConfig);
        return sessionConfig;
    }
    
    public SessionConfigProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
