/*
 * Mutable settings record handed out by SettingsStore, holding only the enabled switch.
 */
package adsinternal;

public final class AppSettings {
    public boolean enabled;
}
