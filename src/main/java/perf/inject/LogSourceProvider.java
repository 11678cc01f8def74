package perf.inject;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

public final class LogSourceProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.inject.Provider<RemoteConfigComponent> logSource = dependencies.logSource;
        dagger.internal.Preconditions.checkNotNullFromProvides(logSource);
        return logSource;
    }
    
    public LogSourceProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
