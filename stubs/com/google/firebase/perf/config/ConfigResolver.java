package com.google.firebase.perf.config;

/**
 * Stand-in for firebase-perf's ConfigResolver, which no registry here serves: only the one shared instance
 * that perf.inject's providers hand out.
 */
public final class ConfigResolver {
    private static final ConfigResolver instance = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return instance;
    }
}
