/*
 * Final class with no members beyond its implicit default constructor.
 */
package adsinternal;

public final class AppOpenFactory {
}
