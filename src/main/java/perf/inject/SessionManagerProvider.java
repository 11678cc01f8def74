/*
 * Dagger-style provider that returns the SessionManager obtained from its static getInstance
 * accessor.
 */
package perf.inject;

import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

public final class SessionManagerProvider implements Provider {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final SessionManager instance = SessionManager.getInstance();
        // Fails with an exception on a null instance, instead of passing null on to injection
        // sites.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
    
    public SessionManagerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
