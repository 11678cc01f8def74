package text;

import kotlin.text.StringsKt;

/**
 * The string searches the text helpers call, done by the Kotlin standard library.
 */
public class StringSearch extends StringFunctions {
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /**
     * The defaults form: bit 2 of mask leaves startIndex at 0, bit 4 leaves ignoreCase false.
     */
    public static int indexOfDefault(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** True when other holds string at otherOffset. */
    public static boolean regionMatchesImpl(String string, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(string, 0, other, otherOffset, length, ignoreCase);
    }
}
