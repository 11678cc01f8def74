/*
 * Handles an untyped value together with an AdsContext, returning nothing.
 */
package adsinternal;

public interface ValueHandler {
    void handle(Object value, AdsContext context);
}
