// Stand-in for an R8-merged class (obfuscated name in Compose's vector package) that holds members of
// several libraries. Given here from its call sites: Kotlin's string concatenation, q(text, value) of a
// String and any value (Intrinsics.stringPlus), t(a, b, c, d, e) of five strings.
package androidx.compose.ui.graphics.vector;

public final class c0_2 {
    private c0_2() {}

    public static String q(String text, Object value) {
        return text + value;
    }

    public static String t(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
