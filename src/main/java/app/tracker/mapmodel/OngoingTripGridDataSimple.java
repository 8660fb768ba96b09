/*
 * Immutable three-slot layout with a top, middle and bottom DataItemType, each passed to v0_2.n in
 * the constructor. equals compares the slots by reference, and hashCode folds them top to bottom.
 */
package app.tracker.mapmodel;

import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType;
import com.google.android.gms.internal.wearable.v0_2;

public final class OngoingTripGridDataSimple {
    public final DataItemType top;

    public final DataItemType middle;

    public final DataItemType bottom;

    public OngoingTripGridDataSimple(DataItemType top, DataItemType middle, DataItemType bottom) {
        v0_2.n(top, "top");
        v0_2.n(middle, "middle");
        v0_2.n(bottom, "bottom");
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OngoingTripGridDataSimple)) return false;

        OngoingTripGridDataSimple obj = (OngoingTripGridDataSimple) other;

        // Identity checks: a slot matches only when both objects hold the same DataItemType
        // instance.
        if (this.top != obj.top) return false;
        if (this.middle != obj.middle) return false;
        return this.bottom == obj.bottom;
    }

    @Override
    public final int hashCode() {
        // The result is top·961 + middle·31 + bottom; slot hashes 1, 2, 3 give 31·(31·1+2)+3 =
        // 1026.
        int result = top.hashCode();
        result = 31 * result + middle.hashCode();
        result = 31 * result + bottom.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OngoingTripGridDataSimple(top=" + top + ", middle=" + middle + ", bottom=" + bottom + ")";
    }
}
