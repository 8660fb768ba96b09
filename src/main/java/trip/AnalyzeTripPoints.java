/*
 * Holds a start TripPoint2, an end TripPoint2 and a growable list of trip points that starts out
 * empty. Equality and hashing cover all three fields, so the current contents of the list are part
 * of the object's identity.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class AnalyzeTripPoints {
    public final TripPoint2 startPoint;
    public final TripPoint2 endPoint;
    /**
     * Not final, so the whole list can be replaced. Each constructed instance starts with its own
     * new, empty ArrayList.
     */
    public List tripPoints;

    public AnalyzeTripPoints(TripPoint2 startPoint, TripPoint2 endPoint) {
        List geoDataHashMap = new ArrayList();
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.tripPoints = geoDataHashMap;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyzeTripPoints)) {
            return false;
        } else {
            AnalyzeTripPoints i = (AnalyzeTripPoints)other;
            if (!v0_2.d(this.startPoint, i.startPoint)) {
                return false;
            } else if (!v0_2.d(this.endPoint, i.endPoint)) {
                return false;
            } else {
                return v0_2.d(this.tripPoints, i.tripPoints);
            }
        }
    }

    public final int hashCode() {
        // startPoint must be non-null, while a null endPoint adds 0. Changing tripPoints after the
        // object is stored in a hash set, or used as a map key, changes this value.
        int result = this.startPoint.hashCode();
        TripPoint2 end = this.endPoint;
        result = (result * 31 + (end == null ? 0 : end.hashCode())) * 31 + this.tripPoints.hashCode();
        return result;
    }

    public final String toString() {
        TripPoint2 i = this.startPoint;
        TripPoint2 j = this.endPoint;
        List k = this.tripPoints;
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is GeoDataAnalyzeTripPointDict, not the class name.
        stringBuilder.append("GeoDataAnalyzeTripPointDict(startPoint=");
        stringBuilder.append(i);
        stringBuilder.append(", endPoint=");
        stringBuilder.append(j);
        stringBuilder.append(", tripPoints=");
        stringBuilder.append(k);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
