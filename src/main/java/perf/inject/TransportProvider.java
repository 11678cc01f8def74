package perf.inject;

import z9.a_2;

public final class TransportProvider implements a_2 {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final v7.f_2 transport = dependencies.transport;
        g8.b_2.a(transport);
        return transport;
    }
    
    public TransportProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
