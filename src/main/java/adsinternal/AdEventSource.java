/*
 * Marker type for ad event sources; it declares no methods.
 */
package adsinternal;

public interface AdEventSource {
}
