/*
 * Context type passed with each value to a ValueHandler; it declares no methods.
 */
package adsinternal;

public interface AdsContext {
}
