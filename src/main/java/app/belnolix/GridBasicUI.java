/*
 * An immutable three-row layout of TripItem values, with equality over the rows from top to
 * bottom.
 */
package app.belnolix;

import com.google.android.gms.internal.wearable.v0_2;

import trip.TripItem;

public final class GridBasicUI {

    public final TripItem topRow;

    public final TripItem middleRow;

    public final TripItem bottomRow;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridBasicUI)) {
            return false;
        }
        GridBasicUI gridBasicUI = (GridBasicUI) obj;
        if (!v0_2.d(this.topRow, gridBasicUI.topRow)) {
            return false;
        }
        if (!v0_2.d(this.middleRow, gridBasicUI.middleRow)) {
            return false;
        }
        if (!v0_2.d(this.bottomRow, gridBasicUI.bottomRow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (top*31 + middle)*31 + bottom from the rows' hash codes. For example, hashes 1,
        // 2 and 3 give (31+2)*31+3 = 1026. A null row throws here.
        return this.bottomRow.hashCode() + ((this.middleRow.hashCode() + (this.topRow.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The labels are top, middle and bottom rather than the field names.
        StringBuilder sb = new StringBuilder("GridBasicUI(top=");
        sb.append(this.topRow);
        sb.append(", middle=");
        sb.append(this.middleRow);
        sb.append(", bottom=");
        sb.append(this.bottomRow);
        sb.append(")");
        return sb.toString();
    }

    public GridBasicUI(TripItem top, TripItem middle, TripItem bottom) {
        this.topRow = top;
        this.middleRow = middle;
        this.bottomRow = bottom;
    }
}
