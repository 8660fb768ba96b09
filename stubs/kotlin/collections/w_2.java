// Stand-in for Kotlin's kotlin.collections.CollectionsKt (R8-renamed): the Iterable/List
// extensions the code calls, each handed on to the real function.
package kotlin.collections;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {}

    /** first(List) */
    public static Object H0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(List) */
    public static Object J0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(List, index) */
    public static Object K0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the defaults the mask names (prefix/postfix "" when null) */
    public static String O0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator,
                prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** last(List) */
    public static Object Q0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull(List) */
    public static Object R0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** singleOrNull(Iterable) */
    public static Object f1(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /** sorted(Iterable) */
    public static List h1(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith(Iterable, Comparator) */
    public static List i1(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** sum of an Iterable of Float */
    public static float j1(Iterable<Float> iterable) {
        return CollectionsKt.sumOfFloat(iterable);
    }

    /** toList(Iterable) */
    public static List r1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList(Iterable) */
    public static List t1(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** toSet(Iterable) */
    public static Set v1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toMutableSet(Iterable) */
    public static Set w1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** average of an Iterable of Float */
    public static double x0(Iterable<Float> iterable) {
        return CollectionsKt.averageOfFloat(iterable);
    }
}
