/*
 * Receives an ad event through its single no-argument notifyEvent call.
 */
package adsinternal;

public interface AdEventTarget {
    void notifyEvent();
}
