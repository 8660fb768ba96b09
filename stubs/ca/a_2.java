// Stand-in for an R8-merged class holding Kotlin's Int/Double.toDuration(unit) (i0, h0), which give
// the raw value of a kotlin.time.Duration.
package ca;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class a_2 {
    private a_2() {}

    /** Double.toDuration(unit) */
    public static long h0(double value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Int.toDuration(unit) */
    public static long i0(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** The map's tile source for a map source URL (R8 merged this map helper here too). */
    public static wk.b_2 E(String sourceUrl) {
        return new wk.b_2("MapSource", sourceUrl);
    }
}
