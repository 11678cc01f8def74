/*
 * Groups the Firebase app, the installations API and two lazy providers into one immutable object.
 * The providers in this package each receive this object through their constructors.
 */
package perf.inject;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class PerfDependencies {
    public final com.google.firebase.FirebaseApp firebaseApp;
    public final com.google.firebase.installations.FirebaseInstallationsApi firebaseInstallations;
    /**
     * These providers defer creating the remote-config component and the transport factory until
     * get() is called on them.
     */
    public final com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfigComponentProvider;
    public final com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider;
    
    public PerfDependencies(
        com.google.firebase.FirebaseApp firebaseApp,
        com.google.firebase.installations.FirebaseInstallationsApi firebaseInstallations,
        com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfigComponentProvider,
        com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider
    ) {
        this.firebaseApp = firebaseApp;
        this.firebaseInstallations = firebaseInstallations;
        this.remoteConfigComponentProvider = remoteConfigComponentProvider;
        this.transportFactoryProvider = transportFactoryProvider;
    }
}
