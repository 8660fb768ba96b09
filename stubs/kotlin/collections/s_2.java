// Stand-in for Kotlin's kotlin.collections.CollectionsKt (R8-renamed, second part).
package kotlin.collections;

import java.util.List;

public final class s_2 {
    private s_2() {}

    /** collectionSizeOrDefault(Iterable, default) */
    public static int l0(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** flatten(Iterable of Iterables) */
    public static List m0(Iterable iterable) {
        return CollectionsKt.flatten(iterable);
    }
}
