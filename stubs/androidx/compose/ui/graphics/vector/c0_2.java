// Stand-in for an R8-merged class (named in Compose's graphics.vector package). Member used here:
//   t - Kotlin's outlined string concatenation: a StringBuilder of the five parts, to append more.
package androidx.compose.ui.graphics.vector;

public final class c0_2 {
    private c0_2() {
    }

    public static StringBuilder t(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
