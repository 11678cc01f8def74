package shared;

import flags.Flag;

/**
 * Whether client debug messages are written.
 */
public final class LogFlags {
    public static final Flag<Boolean> enabled = new Flag<>("client.debug_log", Boolean.FALSE);

    private LogFlags() {
    }
}
