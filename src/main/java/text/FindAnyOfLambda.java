package text;

import basics.Couple;

import functions.Func2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import ranges.IntSpan;
import ranges.Progression;

import runtime.FunctionBase;
import runtime.NullChecks;

/**
 * Finds the first delimiter match at or after a start index. It returns a Couple of (position,
 * matched length), or null when nothing matches.
 */
public final class FindAnyOfLambda extends FunctionBase implements Func2 {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public FindAnyOfLambda(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
        super(2);
    }

    // Finds the first delimiter at or after the start index and returns its position and length
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int i = ((Number) obj2).intValue();
        NullChecks.checkParameter("$this$$receiver", charSequence);
        List<String> delimiters = this.delimiters;
        boolean ignoreCase = this.ignoreCase;
        Couple result = null;
        Couple next;
        search: {
            // One case-sensitive delimiter takes a plain indexOf search. Given this condition, the
            // size checks below always pass.
            if (!ignoreCase && delimiters.size() == 1) {
                int size = delimiters.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String delimiter = delimiters.get(0);
                int found = StringSearch.indexOfDefault(charSequence, delimiter, i, false, 4);
                if (found >= 0) {
                    Integer position = found;
                    next = new Couple<>(position, delimiter);
                } else {
                    next = null;
                }
            } else {
                // A negative start is clamped to 0. The span runs up to length itself, so an empty
                // delimiter can still match at the end. If the start is past the end, the span is
                // empty and the result is null.
                Progression range = new IntSpan(i = i < 0 ? 0 : i, charSequence.length());
                if (charSequence instanceof String) {
                    int last = range.last;
                    int step = range.step;
                    // Positions are tried in order. At each position, the delimiters are tried in
                    // list order, and the first delimiter that fits wins, not the longest one.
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
                                next = new Couple<>(position, match);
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
                } else {
                    int last = range.last;
                    int step = range.step;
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
                                next = new Couple<>(position, match);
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
        if (next != null) {
            Object position = next.first;
            // The delimiter text is dropped, and only its length is returned.
            Integer length = ((String) next.second).length();
            result = new Couple<>(position, length);
        }
        return result;
    }
}
