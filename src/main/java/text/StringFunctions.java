/*
 * Static string helpers on top of TextSearchBase. endsWith, startsWith and regionMatches are thin
 * null-checked wrappers around String. isBlank tests any CharSequence for whitespace. replace
 * finds each occurrence with StringSearch.indexOf and rebuilds the result in a single
 * StringBuilder.
 */
package text;

import kotlin.text.CharsKt;

import kotlin.collections.IntIterator;

import java.util.Collection;
import java.util.Iterator;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public class StringFunctions extends TextSearchBase {
    public static boolean endsWith(String text, String suffix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return text.endsWith(suffix);
    }

    /**
     * True for an empty sequence, or when CharsKt.isWhitespace accepts every character. It stops at the first
     * character that CharsKt.isWhitespace rejects.
     */
    public static final boolean isBlank(CharSequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        if (sequence.length() == 0) {
            return true;
        }
        Iterable<Integer> indices = new IntRange(0, sequence.length() - 1);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        Iterator<Integer> it = indices.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            if (!CharsKt.isWhitespace(sequence.charAt(((IntIterator) it).nextInt()))) {
                return false;
            }
        }
    }

    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Only the ignoreCase path uses the case-insensitive String overload; both return false
        // when the region falls outside either string.
        return !ignoreCase ? text.regionMatches(thisOffset, other, otherOffset, length) : text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replace(String text, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        int index = StringSearch.indexOf(text, oldValue, 0, false);
        if (index < 0) {
            return text;
        }
        int oLength = oldValue.length();
        // The next search starts at least one past the current match, so an empty oldValue still
        // moves forward instead of matching the same index forever.
        int nLength = oLength >= 1 ? oLength : 1;
        // Sized for a single replacement as a starting capacity only; since oldValue was found in
        // text, a negative sum can come only from int overflow, reported as OutOfMemoryError.
        int capacity = (text.length() - oLength) + newValue.length();
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder cachedStringBuilder = new StringBuilder(capacity);
        int i = index;
        int start = 0;
        do {
            cachedStringBuilder.append(text, start, i).append(newValue);
            start = i + oLength;
            // A match at the very end, possible only for an empty oldValue, stops here so no
            // search starts past the text.
            if (i >= text.length()) {
                break;
            }
            // Later searches start above 0, so the loop test i > 0 works as a found check and -1
            // ends it. For example, replace("a.b.c", ".", "-") matches at 1 and then 3, stops on
            // -1, and appends "c", giving "a-b-c".
            index = StringSearch.indexOf(text, oldValue, i + nLength, false);
            i = index;
        } while (i > 0);
        cachedStringBuilder.append(text, start, text.length());
        String next = cachedStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(next, "stringBuilder.append(this, i, length).toString()");
        return next;
    }

    public static boolean startsWith(String text, String prefix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return text.startsWith(prefix);
    }
}
