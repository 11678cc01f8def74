/*
 * AppOpenLoader implementation that adds no fields or methods of its own.
 */
package adsinternal;

public final class DefaultAppOpenLoader implements AppOpenLoader {
}
