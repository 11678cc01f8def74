package perf.inject;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.FirebaseApp appConfig = dependencies.appConfig;
        dagger.internal.Preconditions.checkNotNullFromProvides(appConfig);
        return appConfig;
    }
    
    public ConfigProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
