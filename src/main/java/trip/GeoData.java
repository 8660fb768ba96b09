/*
 * Immutable summary of a downhill and uphill analysis. It holds a list of AnalyzeTripPoints for
 * each direction, the distances, times and verticals, an overall slope, and counts of rides and
 * lifts. It only carries values: equals and hashCode cover all eleven fields in the same order,
 * and toString prints every field, including the nested lists.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class GeoData {

    /**
     * Holds the caller's own list object, so later changes to that list show up in equals,
     * hashCode and toString.
     */
    public final List<AnalyzeTripPoints> downhillStartPoints;
    public final List<AnalyzeTripPoints> uphillStartPoints;
    public final float downhillDistance;
    public final float uphillDistance;
    public final long downhillTime;
    public final long uphillTime;
    public final float skiVertical;
    public final float ascentVertical;
    public final double slope;
    public final int rides;
    public final int lifts;

    /**
     * Takes ArrayList arguments but exposes them as List. Both lists must be non-null, because
     * hashCode dereferences them.
     */
    public GeoData(ArrayList downhillStartPoints, ArrayList uphillStartPoints, float downhillDistance, float uphillDistance, long downhillTime, long uphillTime, float skiVertical, float ascentVertical, double slope, int rides, int lifts) {
        this.downhillStartPoints = downhillStartPoints;
        this.uphillStartPoints = uphillStartPoints;
        this.downhillDistance = downhillDistance;
        this.uphillDistance = uphillDistance;
        this.downhillTime = downhillTime;
        this.uphillTime = uphillTime;
        this.skiVertical = skiVertical;
        this.ascentVertical = ascentVertical;
        this.slope = slope;
        this.rides = rides;
        this.lifts = lifts;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoData)) {
            return false;
        } else {
            GeoData i = (GeoData)other;
            if (!v0_2.d(this.downhillStartPoints, i.downhillStartPoints)) {
                return false;
            } else if (!v0_2.d(this.uphillStartPoints, i.uphillStartPoints)) {
                return false;
            } else if (Float.compare(this.downhillDistance, i.downhillDistance) != 0) {
                return false;
            } else if (Float.compare(this.uphillDistance, i.uphillDistance) != 0) {
                return false;
            } else if (this.downhillTime != i.downhillTime) {
                return false;
            } else if (this.uphillTime != i.uphillTime) {
                return false;
            } else if (Float.compare(this.skiVertical, i.skiVertical) != 0) {
                return false;
            } else if (Float.compare(this.ascentVertical, i.ascentVertical) != 0) {
                return false;
            } else if (Double.compare(this.slope, i.slope) != 0) {
                return false;
            } else if (this.rides != i.rides) {
                return false;
            } else {
                return this.lifts == i.lifts;
            }
        }
    }

    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, and overflow wraps as in
        // ordinary int arithmetic. Two instances that differ only by 1 in lifts have hashes 1
        // apart, while a difference of 1 in rides moves the hash by 31.
        int result = this.downhillStartPoints.hashCode();
        result = result * 31 + this.uphillStartPoints.hashCode();
        result = result * 31 + Float.hashCode(this.downhillDistance);
        result = result * 31 + Float.hashCode(this.uphillDistance);
        // Long.hashCode XORs the upper and lower 32-bit halves, so a time of 4294967296 hashes to
        // 1, the same as a time of 1.
        result = result * 31 + Long.hashCode(this.downhillTime);
        result = result * 31 + Long.hashCode(this.uphillTime);
        result = result * 31 + Float.hashCode(this.skiVertical);
        result = result * 31 + Float.hashCode(this.ascentVertical);
        result = result * 31 + Double.hashCode(this.slope);
        result = result * 31 + Integer.hashCode(this.rides);
        result = result * 31 + Integer.hashCode(this.lifts);
        return result;
    }

    /**
     * Each nested AnalyzeTripPoints is printed through its own toString, so the output grows with
     * the size of both lists.
     */
    public final String toString() {
        List i = this.downhillStartPoints;
        List j = this.uphillStartPoints;
        float k = this.downhillDistance;
        float l = this.uphillDistance;
        long m = this.downhillTime;
        long n = this.uphillTime;
        float o = this.skiVertical;
        float p = this.ascentVertical;
        double q = this.slope;
        int r = this.rides;
        int s = this.lifts;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeoData(downhillStartPoints=");
        stringBuilder.append(i);
        stringBuilder.append(", uphillStartPoints=");
        stringBuilder.append(j);
        stringBuilder.append(", downhillDistance=");
        stringBuilder.append(k);
        stringBuilder.append(", uphillDistance=");
        stringBuilder.append(l);
        stringBuilder.append(", downhillTime=");
        stringBuilder.append(m);
        stringBuilder.append(", uphillTime=");
        stringBuilder.append(n);
        stringBuilder.append(", skiVertical=");
        stringBuilder.append(o);
        stringBuilder.append(", ascentVertical=");
        stringBuilder.append(p);
        stringBuilder.append(", slope=");
        stringBuilder.append(q);
        stringBuilder.append(", rides=");
        stringBuilder.append(r);
        stringBuilder.append(", lifts=");
        stringBuilder.append(s);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
