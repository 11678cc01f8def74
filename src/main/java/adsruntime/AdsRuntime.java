/*
 * Process-wide singleton whose Storage owns one SettingsStore, so every caller going through
 * instance shares the same settings and lock.
 */
package adsruntime;

import adsprefs.SettingsStore;

/** The ads SDK's process-wide runtime and its storage. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Storage storage = new Storage();

    public static final class Storage {
        private final SettingsStore settingsStore = new SettingsStore();

        public SettingsStore getSettingsStore() {
            return settingsStore;
        }
    }
}
