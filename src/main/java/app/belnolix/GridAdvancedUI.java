/*
 * An immutable four-row layout: the first and fourth rows hold Pair values, and the second and
 * third hold TripItem values. equals compares the rows from first to fourth, and hashCode mixes
 * them in the same order.
 */
package app.belnolix;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

import trip.TripItem;

public final class GridAdvancedUI {

    public GridAdvancedUI(Pair firstRow, TripItem secondRow, TripItem thirdRow, Pair fourthRow) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridAdvancedUI)) {
            return false;
        }
        GridAdvancedUI gridAdvancedUI = (GridAdvancedUI) obj;
        if (!v0_2.d(this.firstRow, gridAdvancedUI.firstRow)) {
            return false;
        }
        if (!v0_2.d(this.secondRow, gridAdvancedUI.secondRow)) {
            return false;
        }
        if (!v0_2.d(this.thirdRow, gridAdvancedUI.thirdRow)) {
            return false;
        }
        if (!v0_2.d(this.fourthRow, gridAdvancedUI.fourthRow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes ((first*31 + second)*31 + third)*31 + fourth over the rows' hash codes. For
        // example, row hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810. All four rows must be
        // non-null.
        return this.fourthRow.hashCode() + ((this.thirdRow.hashCode() + ((this.secondRow.hashCode() + (this.firstRow.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GridAdvancedUI(firstRow=");
        sb.append(this.firstRow);
        sb.append(", secondRow=");
        sb.append(this.secondRow);
        sb.append(", thirdRow=");
        sb.append(this.thirdRow);
        sb.append(", fourthRow=");
        sb.append(this.fourthRow);
        sb.append(")");
        return sb.toString();
    }

    public final Pair firstRow;

    public final Pair fourthRow;

    public final TripItem secondRow;

    public final TripItem thirdRow;
}
