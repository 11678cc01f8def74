/*
 * Holds one boolean switch defaulting to false, read through AdFlag.get.
 */
package adsinternal;

public final class FeatureSwitches {
    public static final BooleanFlag listenerSetSwitch = new BooleanFlag(false);
}
