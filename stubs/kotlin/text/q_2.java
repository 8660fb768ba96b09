// Stand-in for Kotlin's kotlin.text StringsKt (R8-renamed, second part): h1 =
// toBooleanStrictOrNull, X0 = split, T0 = removeSuffix.
package kotlin.text;

import java.util.List;

public final class q_2 {
    private q_2() {}

    /** toBooleanStrictOrNull: "true" or "false", else null */
    public static Boolean h1(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }

    /** split(delimiters, limit) */
    public static List<String> X0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** removeSuffix */
    public static String T0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** substring(range): the characters at range.first..range.last */
    public static String a1(String text, ranges.IndexRange range) {
        return text.substring(range.first, range.last + 1);
    }
}
