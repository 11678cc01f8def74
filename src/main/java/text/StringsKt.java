package text;

/**
 * The text helpers under the one name callers use: every search, replace and test of StringSearch
 * and StringFunctions.
 */
public final class StringsKt extends StringSearch {
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return indexOfDefault(text, string, startIndex, ignoreCase, mask);
    }
}
