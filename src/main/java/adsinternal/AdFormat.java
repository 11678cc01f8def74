/*
 * Ad formats a LoaderFactory can build for; AppOpen is the only one.
 */
package adsinternal;

public enum AdFormat {
    AppOpen
}
