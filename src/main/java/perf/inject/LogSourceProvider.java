package perf.inject;

import q8.m_2;

import z9.a_2;

public final class LogSourceProvider implements a_2 {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final u7.b_2<m_2> logSource = dependencies.logSource;
        g8.b_2.a(logSource);
        return logSource;
    }
    
    public LogSourceProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
