package adsprefs;

import adsinternal.AppSettings;

/** The ads SDK's stored app settings, guarded by lock. */
public final class SettingsStore {
    public final Object lock = new Object();
    public AppSettings appSettings;

    public AppSettings getAppSettings() {
        synchronized (lock) {
            return appSettings;
        }
    }
}
