package shared;

import flags.Flag;

/** Hands out the shared measurement flag held by flags.FlagHolder. */
public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    public Flag<Boolean> get() {
        return flags.FlagHolder.instance.flags();
    }
}
