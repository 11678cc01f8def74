/*
 * Hands an untyped target to a single accept callback.
 */
package adsinternal;

public interface EventDispatcher {
    void accept(Object target);
}
