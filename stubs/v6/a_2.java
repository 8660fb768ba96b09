// Stand-in for an obfuscated class of the Facebook SDK (not served): its crash shield. b(object) tells
// whether the object has crashed before (and is so skipped); a(object, error) records such a crash.
package v6;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {}

    public static synchronized boolean b(Object object) {
        return crashingObjects.contains(object);
    }

    public static synchronized void a(Object object, Throwable error) {
        crashingObjects.add(object);
        Log.w("CrashShieldHandler", "Disabled after a crash", error);
    }
}
