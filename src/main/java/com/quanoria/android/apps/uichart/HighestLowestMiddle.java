/*
 * Immutable value holding three doubles (highest, lowest and middle), with equality, hashing and
 * text built field by field so two instances with the same numbers are interchangeable.
 */
package com.quanoria.android.apps.uichart;

public final class HighestLowestMiddle {

    public final double highest;
    public final double lowest;
    public final double middle;

    public HighestLowestMiddle(double highest, double lowest, double middle) {
        this.highest = highest;
        this.lowest = lowest;
        this.middle = middle;
    }

    @Override
    public final int hashCode() {
        // Starts from highest's hash times 31, folds lowest in through a helper call, then adds
        // middle's hash last without a further multiply.
        int result = Double.hashCode(this.highest) * 31;
        result = android.support.v4.media.session.a_2.a(this.lowest, result, 31);
        result = Double.hashCode(this.middle) + result;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HighestLowestMiddle)) {
            return false;
        } else {
            HighestLowestMiddle that = (HighestLowestMiddle)other;
            // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals consistent with Double.hashCode.
            if (Double.compare(this.highest, that.highest) != 0) {
                return false;
            } else if (Double.compare(this.lowest, that.lowest) != 0) {
                return false;
            } else {
                return Double.compare(this.middle, that.middle) == 0;
            }
        }
    }

    @Override
    public final String toString() {
        return "HighestLowestMiddle(highest=" + this.highest + ", lowest=" + this.lowest + ", middle=" + this.middle + ")";
    }
}
