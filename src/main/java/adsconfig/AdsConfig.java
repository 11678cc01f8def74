package adsconfig;

import adsinternal.AdFlag;

/** The ads SDK's configuration: each flag's current value. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Values flags = new Values();

    public static final class Values {
        public Object get(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
