// Stand-in for an R8-merged class (obfuscated name in Compose's vector package) that holds members of
// several libraries. Given here from its call sites: q(text, value) is Kotlin's string concatenation of
// a String and any value (Intrinsics.stringPlus).
package androidx.compose.ui.graphics.vector;

public final class c0_2 {
    private c0_2() {}

    public static String q(String text, Object value) {
        return text + value;
    }
}
