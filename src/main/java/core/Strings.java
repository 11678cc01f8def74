package core;

/**
 * Name table lookups.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * The entry of to at the first index where from holds name; null when from has no such entry.
     */
    public static String lookup(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
