/*
 * Immutable filter value pairing a list of activity types with a TimeSpan; equals, hashCode and
 * toString each combine the two fields.
 */
package app.filter.span;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

public final class Filters {

    /**
     * May be null; hashCode counts a null list as 0.
     */
    public final List activityTypes;
    public final TimeSpan timeSpan;

    public Filters(List activityTypes, TimeSpan timeSpan) {
        // Only timeSpan goes through n; activityTypes is stored as given.
        v0_2.n(timeSpan, "timeSpan");
        this.activityTypes = activityTypes;
        this.timeSpan = timeSpan;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Filters)) {
            return false;
        }
        Filters that = (Filters) other;
        return v0_2.d(this.activityTypes, that.activityTypes) && v0_2.d(this.timeSpan, that.timeSpan);
    }

    /**
     * timeSpan must be non-null here. A null list hashes as 0 and an empty list as 1, so the same
     * span gives hashes 31 apart for the two cases.
     */
    public final int hashCode() {
        List i = this.activityTypes;
        return (i == null ? 0 : i.hashCode()) * 31 + this.timeSpan.hashCode();
    }

    public final String toString() {
        List i = this.activityTypes;
        TimeSpan j = this.timeSpan;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Filters(activityTypes=");
        stringBuilder.append(i);
        stringBuilder.append(", timeSpan=");
        stringBuilder.append(j);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
