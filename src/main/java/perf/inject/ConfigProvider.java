package perf.inject;

import z9.a_2;

public final class ConfigProvider implements a_2 {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final r6.d_2 appConfig = dependencies.appConfig;
        g8.b_2.a(appConfig);
        return appConfig;
    }
    
    public ConfigProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
