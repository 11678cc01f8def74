/*
 * AdFlag whose default is an int, boxed to Integer for AdFlag.
 */
package adsinternal;

public final class IntFlag extends AdFlag {
    public IntFlag(int defaultValue) {
        super(defaultValue);
    }
}
