/*
 * Callers reach the one Flag through the static instance; its value starts false.
 */
package flags;

/**
 * Holds the shared measurement flag.
 */
public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    private final Flag<Boolean> flag = new Flag<>("measurement.enabled", Boolean.FALSE);

    public Flag<Boolean> flag() {
        return flag;
    }
}
