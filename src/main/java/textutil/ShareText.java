package textutil;

/**
 * The share text's start: a builder holding the two parts one after the other, for the caller to
 * append the rest.
 */
public final class ShareText {
    private ShareText() {
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
