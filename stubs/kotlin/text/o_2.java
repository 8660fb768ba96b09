// Stand-in for Kotlin's kotlin.text StringsKt number parsing (R8-renamed): p0 = toIntOrNull,
// o0 = toDoubleOrNull.
package kotlin.text;

public final class o_2 {
    private o_2() {}

    /** toIntOrNull */
    public static Integer p0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toDoubleOrNull */
    public static Double o0(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
