package adsinternal;

/** The ads SDK's app-open loader settings. */
public final class AdFlags {
    public static final BooleanFlag readSettingsDirectly = new BooleanFlag(false);
    public static final IntFlag appOpenLimit = new IntFlag(0);
    public static final BooleanFlag requireEnabledSettings = new BooleanFlag(true);
}
