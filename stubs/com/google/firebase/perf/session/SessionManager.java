package com.google.firebase.perf.session;

/**
 * Stand-in for firebase-perf's SessionManager, which no registry here serves: only the one shared instance
 * that perf.inject's providers hand out.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
