/*
 * A one-argument callback that turns an inclusive IntRange into the matching substring of the
 * stored input; for example, the range 1..3 over "hello" gives "ell".
 */
package text;

import kotlin.jvm.functions.Function1;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SubstringLambda extends Lambda implements Function1 {
    public final CharSequence input;

    public SubstringLambda(String input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object indexRange) {
        IntProgression range = (IntRange) indexRange;
        Intrinsics.checkNotNullParameter(range, "it");
        CharSequence input = this.input;
        Intrinsics.checkNotNullParameter(input, "<this>");
        // getLast is inclusive, hence the +1 to form subSequence's exclusive end; the range's step
        // is not used.
        return input.subSequence(range.getFirst(), range.getLast() + 1).toString();
    }
}
