/*
 * Immutable four-row grid layout whose first and fourth rows are raw kotlin Pair values and whose
 * second and third rows are single DataItemType values. Only the two middle rows go through
 * v0_2.n, so the outer rows may be null. equals compares the middle rows by reference and the
 * outer rows with v0_2.d, and hashCode folds the rows top to bottom.
 */
package app.tracker.mapmodel;

import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType;
import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class OngoingTripGridDataAdvanced {
    /**
     * Raw Pair, so the element types are not checked at compile time and are fixed only by whoever
     * builds the object.
     */
    public final Pair firstRow;

    public final DataItemType secondRow;

    public final DataItemType thirdRow;

    public final Pair fourthRow;

    public OngoingTripGridDataAdvanced(
            Pair firstRow, DataItemType secondRow, DataItemType thirdRow, Pair fourthRow) {
        v0_2.n(secondRow, "secondRow");
        v0_2.n(thirdRow, "thirdRow");
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OngoingTripGridDataAdvanced)) return false;

        OngoingTripGridDataAdvanced obj = (OngoingTripGridDataAdvanced) other;

        if (!v0_2.d(this.firstRow, obj.firstRow)) return false;
        // Reference comparison: the middle rows match only when they are the very same
        // DataItemType instance.
        if (this.secondRow != obj.secondRow) return false;
        if (this.thirdRow != obj.thirdRow) return false;
        return v0_2.d(this.fourthRow, obj.fourthRow);
    }

    @Override
    public final int hashCode() {
        // firstRow and fourthRow may be null here; a null row contributes 0 to the hash.
        int result = firstRow == null ? 0 : firstRow.hashCode();
        // Each later row multiplies the running value by 31, so the same values in different rows
        // give different hashes.
        result = 31 * result + secondRow.hashCode();
        result = 31 * result + thirdRow.hashCode();
        result = 31 * result + (fourthRow == null ? 0 : fourthRow.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OngoingTripGridDataAdvanced(firstRow=" +
                firstRow +
                ", secondRow=" +
                secondRow +
                ", thirdRow=" +
                thirdRow +
                ", fourthRow=" +
                fourthRow +
                ")";
    }
}
