// Stand-in for Kotlin's kotlin.collections.ArraysKt (R8-renamed).
package kotlin.collections;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    private r_2() {}

    /** joinToString(Array) with the defaults the mask names */
    public static String H0(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Unlike Kotlin's defaults bridge, this stub ignores the mask: a null separator, prefix or
        // postfix gets its default, and the limit and truncation marker stay fixed.
        return ArraysKt.joinToString(array, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** toList(Array) */
    public static List P0(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** toSet(Array) */
    public static Set R0(Object[] array) {
        return ArraysKt.toSet(array);
    }

    /** first(FloatArray) */
    public static float z0(float[] array) {
        return ArraysKt.first(array);
    }
}
