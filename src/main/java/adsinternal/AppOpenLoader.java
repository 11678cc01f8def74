package adsinternal;

/** Loads app-open ads. */
public interface AppOpenLoader {
}
