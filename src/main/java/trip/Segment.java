/*
 * Immutable link between a SegmentType and the ids of a start trip point and an end trip point.
 * Two segments are equal only when they hold the same type reference and both ids match.
 */
package trip;

import com.quanoria.android.apps.tracker.coremodel.trip.SegmentType;
import com.google.android.gms.internal.wearable.v0_2;

public final class Segment {
    public final SegmentType type;
    public final long startPointId;
    public final long endPointId;

    public Segment(SegmentType type, long startPointId, long endPointId) {
        // type goes through n and is dereferenced by hashCode, so it must be non-null.
        v0_2.n(type, "type");
        this.type = type;
        this.startPointId = startPointId;
        this.endPointId = endPointId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Segment)) return false;
        Segment i = (Segment) other;
        // Compared by reference with !=, not with equals.
        if (this.type != i.type) return false;
        else if (this.startPointId != i.startPointId) return false;
        else return this.endPointId == i.endPointId;
    }

    public final int hashCode() {
        // Example: with startPointId 3 and endPointId 4, the result is (type hash * 31 + 3) * 31 +
        // 4.
        return (this.type.hashCode() * 31 + Long.hashCode(this.startPointId)) * 31 + Long.hashCode(this.endPointId);
    }

    public final String toString() {
        SegmentType i = this.type;
        long startPointId = this.startPointId;
        long endPointId = this.endPointId;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Segment(type=");
        stringBuilder.append(i);
        stringBuilder.append(", startPointId=");
        stringBuilder.append(startPointId);
        stringBuilder.append(", endPointId=");
        stringBuilder.append(endPointId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
