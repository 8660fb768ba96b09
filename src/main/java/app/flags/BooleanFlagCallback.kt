/*
 * Sets the shared flag to true whenever b receives a class identifier for which v0_2.d(classId,
 * v_2.b) returns true. Any caller holding the same Ref.BooleanRef sees the change. a does nothing,
 * and b always returns null.
 */
package app.flags

import app.names.ClassIdentifier
import app.sources.SourceInfo
import com.google.android.gms.internal.wearable.v0_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.v_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.b0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.d0_2

class BooleanFlagCallback(
    @JvmField val flag: Ref.BooleanRef
) : d0_2 {
    override fun a() {
        // No-op
    }

    override fun b(classId: ClassIdentifier, source: SourceInfo): b0_2? {
        if (v0_2.d(classId, v_2.b)) {
            flag.element = true
        }
        return null
    }
}
