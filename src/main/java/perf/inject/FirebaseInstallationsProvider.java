/*
 * Provides the FirebaseInstallationsApi held by PerfDependencies. get rereads the field on each
 * call, and checkNotNullFromProvides throws while the field is still null.
 */
package perf.inject;

import javax.inject.Provider;

public final class FirebaseInstallationsProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.installations.FirebaseInstallationsApi firebaseInstallations = dependencies.firebaseInstallations;
        dagger.internal.Preconditions.checkNotNullFromProvides(firebaseInstallations);
        return firebaseInstallations;
    }
    
    public FirebaseInstallationsProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
