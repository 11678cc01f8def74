package perf.inject;

import com.google.firebase.perf.session.SessionManager;

import z9.a_2;

public final class SessionManagerProvider implements a_2 {
    public final PerfDependencies dependencies;
    
    @Override
    public final Object get() {
        final SessionManager instance = SessionManager.getInstance();
        g8.b_2.a(instance);
        return instance;
    }
    
    public SessionManagerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
