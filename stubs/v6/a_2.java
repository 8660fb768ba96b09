// Stand-in for the Facebook SDK's CrashShieldHandler (R8-renamed): b = isObjectCrashing,
// a = handleThrowable. Shielding is off (as in the SDK until it is enabled), so no object is ever
// marked as crashing.
package v6;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    public static boolean enabled;
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {}

    /** isObjectCrashing */
    public static boolean b(Object o) {
        return crashingObjects.contains(o);
    }

    /** handleThrowable */
    public static void a(Object o, Throwable throwable) {
        if (enabled) {
            crashingObjects.add(o);
        }
    }
}
