package text;

import functions.Func1;

import ranges.IntSpan;
import ranges.Progression;

import runtime.FunctionBase;
import runtime.NullChecks;

/**
 * Turns an inclusive index span into the matching substring of the captured string.
 */
public final class SubstringLambda extends FunctionBase implements Func1 {
    public final CharSequence input;

    public SubstringLambda(String str) {
        this.input = str;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Progression range = (IntSpan) obj;
        NullChecks.checkParameter("it", range);
        CharSequence input = this.input;
        NullChecks.checkParameter("<this>", input);
        // last is inclusive, so 1 is added for the exclusive end. For example, first 2 and last 4
        // on "abcdef" give "cde".
        return input.subSequence(range.first, range.last + 1).toString();
    }
}
