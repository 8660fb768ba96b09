/*
 * Immutable snapshot of a point to be turned into a waypoint: a trip point id, a coordinate, a
 * float altitude and a Date. The constructor passes date to v0_2.n. equals compares the id with
 * !=, the coordinates with Double.compare, the altitude with Float.compare and the date with
 * v0_2.d, and hashCode folds the five fields in the same order.
 */
package app.tracker.mapmodel;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.Date;

public final class WaypointPreAddData {
    public final long tripPointId;

    public final double latitude;

    public final double longitude;

    public final float altitude;

    /**
     * Date is mutable and stored by reference, so changing the caller's Date later changes this
     * object's equals and hashCode results.
     */
    public final Date date;

    public WaypointPreAddData(long tripPointId, double latitude, double longitude, float altitude, Date date) {
        v0_2.n(date, "date");
        this.tripPointId = tripPointId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaypointPreAddData)) return false;

        WaypointPreAddData obj = (WaypointPreAddData) other;

        if (this.tripPointId != obj.tripPointId) return false;
        if (Double.compare(this.latitude, obj.latitude) != 0) return false;
        if (Double.compare(this.longitude, obj.longitude) != 0) return false;
        // Float.compare, not ==, so two NaN altitudes are equal and 0.0f differs from -0.0f,
        // matching Float.hashCode.
        if (Float.compare(this.altitude, obj.altitude) != 0) return false;
        return v0_2.d(this.date, obj.date);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(tripPointId);
        result = 31 * result + Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        // Float.hashCode is the float's bit pattern, so equal altitudes always add the same
        // amount.
        result = 31 * result + Float.hashCode(altitude);
        result = 31 * result + date.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "WaypointPreAddData(tripPointId=" +
                tripPointId +
                ", latitude=" +
                latitude +
                ", longitude=" +
                longitude +
                ", altitude=" +
                altitude +
                ", date=" +
                date +
                ")";
    }
}
