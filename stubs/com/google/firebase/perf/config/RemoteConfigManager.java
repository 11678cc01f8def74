package com.google.firebase.perf.config;

/**
 * Stand-in for firebase-perf's RemoteConfigManager, which no registry here serves: only the one shared instance
 * that perf.inject's providers hand out.
 */
public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
