/*
 * A two-argument search callback over a char sequence that locates the earliest occurrence of any
 * stored delimiter from a start index. A single case-sensitive delimiter goes to
 * StringSearch.indexOfDefault. Every other case scans positions upward from the start index and
 * tries each delimiter in list order at each position. Strings are matched with
 * StringFunctions.regionMatches and other sequences with StringSearch.regionMatchesImpl. The
 * result is null when nothing matches.
 */
package text;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FindAnyOfLambda extends Lambda implements Function2 {
    /**
     * Tried in list order at each position, so when two delimiters match at the same index, the
     * one earlier in the list wins even if it is shorter.
     */
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public FindAnyOfLambda(List<String> delimiters, boolean ignoreCase) {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    // Finds the first delimiter at or after the start index and returns its position and length
    @Override
    public final Object invoke(Object receiver, Object startIndex) {
        CharSequence charSequence = (CharSequence) receiver;
        int i = ((Number) startIndex).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        List<String> delimiters = this.delimiters;
        boolean ignoreCase = this.ignoreCase;
        Pair result = null;
        Pair next;
        search: {
            if (!ignoreCase && delimiters.size() == 1) {
                int size = delimiters.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String delimiter = delimiters.get(0);
                // Only this branch passes the start index unclamped; the scanning branch below
                // raises a negative start to 0.
                int found = StringSearch.indexOfDefault(charSequence, delimiter, i, false, 4);
                if (found >= 0) {
                    Integer position = found;
                    next = new Pair<>(position, delimiter);
                } else {
                    next = null;
                }
            } else {
                // The range ends at the length itself, one past the last character. For example,
                // with text "abc" and start 3, the range is 3..3, giving one try at which only an
                // empty delimiter can match.
                IntProgression range = new IntRange(i = i < 0 ? 0 : i, charSequence.length());
                if (charSequence instanceof String) {
                    int last = range.getLast();
                    int step = range.getStep();
                    // IntRange always has step 1, so this reduces to start <= length; a start past
                    // the length yields null without scanning.
                    if (step > 0 && i <= last || step < 0 && last <= i) {
                        while (true) {
                            Iterator<String> iterator = delimiters.iterator();
                            Object candidate;
                            String delimiter;
                            String text;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                delimiter = (String) candidate;
                                text = (String) charSequence;
                            } while (!StringFunctions.regionMatches(0, i, delimiter.length(), delimiter, text, ignoreCase));
                            String match = (String) candidate;
                            if (match != null) {
                                Integer position = i;
                                next = new Pair<>(position, match);
                                break search;
                            }
                            // Testing i against last before stepping ends the loop on the final
                            // position without stepping past it.
                            if (i == last) {
                                break;
                            }
                            i += step;
                        }
                        next = null;
                    } else {
                        next = null;
                    }
                } else {
                    // Same scan for CharSequence types other than String, matching through
                    // StringSearch.regionMatchesImpl instead.
                    int last = range.getLast();
                    int step = range.getStep();
                    if (step > 0 && i <= last || step < 0 && last <= i) {
                        while (true) {
                            Iterator<String> iterator = delimiters.iterator();
                            Object candidate;
                            String delimiter;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                delimiter = (String) candidate;
                            } while (!StringSearch.regionMatchesImpl(delimiter, charSequence, i, delimiter.length(), ignoreCase));
                            String match = (String) candidate;
                            if (match != null) {
                                Integer position = i;
                                next = new Pair<>(position, match);
                                break search;
                            }
                            if (i == last) {
                                break;
                            }
                            i += step;
                        }
                        next = null;
                    } else {
                        next = null;
                    }
                }
            }
        }
        // The matched delimiter is replaced by its length, so callers learn where and how long the
        // match is, but not which delimiter it was. For example, delimiters ", " then "," on "a,
        // b" from 0 give (1, 2).
        if (next != null) {
            Object position = next.getFirst();
            Integer length = ((String) next.getSecond()).length();
            result = new Pair<>(position, length);
        }
        return result;
    }
}
