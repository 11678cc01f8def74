package flags;

/**
 * Holds the shared measurement flags.
 */
public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    private final Flag<Boolean> flags = new Flag<>("measurement.enabled", Boolean.FALSE);

    public Flag<Boolean> flags() {
        return flags;
    }
}
