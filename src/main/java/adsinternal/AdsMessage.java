/*
 * Marker interface for ads SDK messages; it declares no methods.
 */
package adsinternal;

public interface AdsMessage {
}
