package text;

import androidx.fragment.app.z0_2;

import iterators.IntValueIterator;

import java.util.Collection;
import java.util.Iterator;

import ranges.IntSpan;

import runtime.NullChecks;

public class StringFunctions extends TextSearchBase {
    public static boolean endsWith(String text, String suffix) {
        NullChecks.checkParameter("<this>", text);
        return text.endsWith(suffix);
    }

    /**
     * True for an empty sequence, or when z0_2.u accepts every character. It stops at the first
     * character that z0_2.u rejects.
     */
    public static final boolean isBlank(CharSequence sequence) {
        NullChecks.checkParameter("<this>", sequence);
        if (sequence.length() == 0) {
            return true;
        }
        // Inclusive span over every index, 0 to length - 1.
        Iterable<Integer> indices = new IntSpan(0, sequence.length() - 1);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        Iterator<Integer> it = indices.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            if (!z0_2.u(sequence.charAt(((IntValueIterator) it).nextInt()))) {
                return false;
            }
        }
    }

    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        NullChecks.checkParameter("<this>", text);
        NullChecks.checkParameter("other", other);
        // The offsets come before the strings. With ignoreCase false, the plain case-sensitive
        // overload is used.
        return !ignoreCase ? text.regionMatches(thisOffset, other, otherOffset, length) : text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replace(String text, String oldValue, String newValue) {
        NullChecks.checkParameter("<this>", text);
        int index = StringSearch.indexOf(text, oldValue, 0, false);
        if (index < 0) {
            return text;
        }
        int oLength = oldValue.length();
        // An empty oldValue still advances at least one character. For example, replace("ab", "",
        // "-") gives "-a-b-".
        int nLength = oLength >= 1 ? oLength : 1;
        int capacity = (text.length() - oLength) + newValue.length();
        // The part before newValue is never negative here, so a negative sum can only come from
        // int overflow.
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        // This sets only the starting size. For example, "aXbX" with X replaced by "yy" starts at
        // 4 - 1 + 2 = 5, and the builder grows as needed.
        StringBuilder cachedStringBuilder = new StringBuilder(capacity);
        int i = index;
        int start = 0;
        do {
            cachedStringBuilder.append(text, start, i).append(newValue);
            start = i + oLength;
            // Stops once a match sits at the end of the text, which only an empty oldValue can
            // reach.
            if (i >= text.length()) {
                break;
            }
            index = StringSearch.indexOf(text, oldValue, i + nLength, false);
            i = index;
        } while (i > 0);
        cachedStringBuilder.append(text, start, text.length());
        String next = cachedStringBuilder.toString();
        NullChecks.checkExpression("stringBuilder.append(this, i, length).toString()", next);
        return next;
    }

    public static boolean startsWith(String text, String prefix) {
        NullChecks.checkParameter("<this>", text);
        return text.startsWith(prefix);
    }
}
