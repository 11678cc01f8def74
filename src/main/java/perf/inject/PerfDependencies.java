package perf.inject;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Holds the four values the perf providers hand out; every field is final, so each provider
 * returns the same objects for its whole life.
 */
public final class PerfDependencies {
    public final com.google.firebase.FirebaseApp appConfig;
    public final com.google.firebase.installations.FirebaseInstallationsApi transport;
    public final com.google.firebase.inject.Provider<RemoteConfigComponent> logSource;
    public final com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> sessionConfig;
    
    public PerfDependencies(
        com.google.firebase.FirebaseApp appConfig,
        com.google.firebase.installations.FirebaseInstallationsApi transport,
        com.google.firebase.inject.Provider<RemoteConfigComponent> logSource,
        com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> sessionConfig
    ) {
        this.appConfig = appConfig;
        this.transport = transport;
        this.logSource = logSource;
        this.sessionConfig = sessionConfig;
    }
}
