package adsinternal;

import adsconfig.AdsConfig;

/** An ads SDK setting with its default value; its current value comes from AdsConfig. */
public abstract class AdFlag {
    public final Object defaultValue;

    protected AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return AdsConfig.instance.flags.get(this);
    }
}
