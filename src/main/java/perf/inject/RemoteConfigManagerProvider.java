package perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;

import z9.a_2;

public final class RemoteConfigManagerProvider implements a_2 {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final RemoteConfigManager instance = RemoteConfigManager.getInstance();
        g8.b_2.a(instance);
        return instance;
    }
    
    public RemoteConfigManagerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
