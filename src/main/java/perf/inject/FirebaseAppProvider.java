/*
 * Provides the FirebaseApp held by PerfDependencies. get reads the field on each call, so the
 * field must be set before the first get, or the null check throws.
 */
package perf.inject;

import javax.inject.Provider;

public final class FirebaseAppProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final com.google.firebase.FirebaseApp firebaseApp = dependencies.firebaseApp;
        dagger.internal.Preconditions.checkNotNullFromProvides(firebaseApp);
        return firebaseApp;
    }
    
    public FirebaseAppProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
