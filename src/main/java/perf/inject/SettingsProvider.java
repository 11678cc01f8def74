package perf.inject;

import z9.a_2;

public final class SettingsProvider implements a_2 {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final e8.a_2 instance = e8.a_2.e();
        g8.b_2.a(instance);
        return instance;
    }
    
    public SettingsProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
