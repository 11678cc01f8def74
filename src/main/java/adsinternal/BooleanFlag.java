/*
 * AdFlag whose default is a boolean, boxed when passed to AdFlag.
 */
package adsinternal;

public final class BooleanFlag extends AdFlag {
    public BooleanFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
