/*
 * Takes one untyped value through accept and returns nothing.
 */
package adsinternal;

public interface ResultConsumer {
    void accept(Object value);
}
