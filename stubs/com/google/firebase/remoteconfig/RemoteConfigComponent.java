package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's RemoteConfigComponent.
 * The remote config component the perf providers hand out a provider of. No registry serves the
 * remote config library, so it has no members here: nothing in this code calls one.
 */
public final class RemoteConfigComponent {}
