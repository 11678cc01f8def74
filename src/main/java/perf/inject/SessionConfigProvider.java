package perf.inject;

import z9.a_2;

public final class SessionConfigProvider implements a_2 {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final u7.b_2<m2.g_2> sessionConfig = dependencies.sessionConfig;
        g8.b_2.a(sessionConfig);
        return sessionConfig;
    }
    
    public SessionConfigProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
