/*
 * Immutable record of a LabLocation together with a long timestamp. Two records are equal only
 * when both the location and the exact timestamp match.
 */
package app.filter.span;

import com.quanoria.android.apps.webcam.coremodel.LabLocation;
import com.google.android.gms.internal.wearable.v0_2;

public final class PreviousLocation {

    public final LabLocation location;
    public final long timestamp;
    public PreviousLocation(LabLocation location, long timestamp) {
        // location goes through n before it is stored; hashCode below dereferences it, so it must
        // be non-null.
        v0_2.n(location, "location");
        this.location = location;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviousLocation)) return false;
        PreviousLocation i = (PreviousLocation)other;
        if (!v0_2.d(this.location, i.location)) return false;
        return this.timestamp == i.timestamp;
    }

    public final int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones, so timestamp 1 gives 1 and
        // the result is location hash * 31 + 1.
        return this.location.hashCode() * 31 + Long.hashCode(this.timestamp);
    }

    public final String toString() {
        LabLocation i = this.location;
        long j = this.timestamp;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PreviousLocation(location=");
        stringBuilder.append(i);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(j);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
