/*
 * Records objects that threw while guarded. Nothing happens unless enabled is true. When enabled,
 * report adds the object to a weakly held set. If j0_2.c() returns true, it also passes the
 * throwable to b0_2.w and saves an AnrReport tagged CrashShield. isTracked tells callers whether
 * an object was reported.
 */
package app.crash;

import com.facebook.internal.instrument.InstrumentData$Type;
import com.facebook.j0_2;
import com.facebook.s_2;
import com.google.android.gms.internal.consent_sdk.b0_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.report.AnrReport;

public abstract class CrashGuard {
    public static boolean enabled;

    // Objects that have thrown while guarded; held weakly.
    public static final Set<Object> trackedObjects =
            Collections.newSetFromMap(new WeakHashMap<>());

    public static final void report(Object o, Throwable ex) {
        // While disabled, the object is not tracked either, so isTracked stays false for it.
        if (!enabled) return;

        trackedObjects.add(o);

        s_2 sdk = s_2.a;
        if (j0_2.c()) {
            b0_2.w(ex);
            InstrumentData$Type type = InstrumentData$Type.CrashShield;
            new AnrReport(ex, type).save();
        }
    }

    public static final boolean isTracked(Object o) {
        return trackedObjects.contains(o);
    }

}
