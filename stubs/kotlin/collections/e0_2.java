// Stand-in for Kotlin's kotlin.collections.MapsKt (R8-renamed).
package kotlin.collections;

import java.util.Map;

public final class e0_2 {
    private e0_2() {}

    /** emptyMap() */
    public static Map N() {
        return MapsKt.emptyMap();
    }
}
