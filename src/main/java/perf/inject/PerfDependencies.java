package perf.inject;

import q8.m_2;

/**
 * Holds the four values the perf providers hand out; every field is final, so each provider
 * returns the same objects for its whole life.
 */
public final class PerfDependencies {
    public final r6.d_2 appConfig;
    public final v7.f_2 transport;
    public final u7.b_2<m_2> logSource;
    public final u7.b_2<m2.g_2> sessionConfig;
    
    public PerfDependencies(
        r6.d_2 appConfig,
        v7.f_2 transport,
        u7.b_2<m_2> logSource,
        u7.b_2<m2.g_2> sessionConfig
    ) {
        this.appConfig = appConfig;
        this.transport = transport;
        this.logSource = logSource;
        this.sessionConfig = sessionConfig;
    }
}
