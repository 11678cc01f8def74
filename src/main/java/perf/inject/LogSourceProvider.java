package perf.inject;

import q8.m_2;

import javax.inject.Provider;

public final class LogSourceProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.inject.Provider<m_2> logSource = dependencies.logSource;
        dagger.internal.Preconditions.checkNotNullFromProvides(logSource);
        return logSource;
    }
    
    public LogSourceProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
