/*
 * Mutable record of one recorded trip: its identity and owner, a name, a source flag, two dates,
 * an activity type, elapsed and rest time, distance, elevation, calorie and speed figures, a
 * TripState, a local preview image path, a sync flag and an optional GeoData summary. The full
 * constructor stores all twenty-one values. The shorter constructor always sets the preview path
 * to null and can drop geoData through a bit mask. equals compares the twenty-one fields in
 * declaration order and stops at the first difference, and hashCode folds the same fields with the
 * multiplier 31, so both results change whenever a mutable field changes.
 */
package trip;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Date;
import java.util.UUID;

public final class Trip {
    /**
     * Final, unlike most fields below, which callers can reassign directly.
     */
    public final UUID id;
    public long currentUserId;
    public String name;
    /**
     * Final like id, so it is set once by the constructor.
     */
    public final boolean fromWatch;
    public Date date;
    public Date modifyTime;
    public ActivityType activityType;
    /**
     * Every field that is not final can be reassigned, and all of them feed equals and hashCode.
     * Change a Trip only while it is not used as a key in a hash-based collection.
     */
    public long timeElapsed;
    public long restTimeElapsed;
    public float totalDistance;
    public float elevationGainSum;
    public float caloriesBurned;
    public float averageSpeed;
    public float maxSpeed;
    public float pace;
    public float lowestElevation;
    public float highestElevation;
    /**
     * Changed through setState, which first passes the new value to n, or directly through this
     * public field.
     */
    public TripState state;
    public String previewImageLocalPath;
    public boolean isSynchronized;
    public GeoData geoData;

    public Trip(UUID id, long currentUserId, String name, boolean fromWatch, Date date, Date modifyTime, ActivityType activityType, long timeElapsed, long restTimeElapsed, float totalDistance, float elevationGainSum, float caloriesBurned, float averageSpeed, float maxSpeed, float pace, float lowestElevation, float highestElevation, TripState state, String previewImageLocalPath, boolean isSynchronized, GeoData geoData) {
        // Only name, activityType and state go through n; the other reference fields are stored as
        // given.
        v0_2.n(name, "name");
        v0_2.n(activityType, "activityType");
        v0_2.n(state, "state");
        this.id = id;
        this.currentUserId = currentUserId;
        this.name = name;
        this.fromWatch = fromWatch;
        this.date = date;
        this.modifyTime = modifyTime;
        this.activityType = activityType;
        this.timeElapsed = timeElapsed;
        this.restTimeElapsed = restTimeElapsed;
        this.totalDistance = totalDistance;
        this.elevationGainSum = elevationGainSum;
        this.caloriesBurned = caloriesBurned;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.pace = pace;
        this.lowestElevation = lowestElevation;
        this.highestElevation = highestElevation;
        this.state = state;
        this.previewImageLocalPath = previewImageLocalPath;
        this.isSynchronized = isSynchronized;
        this.geoData = geoData;
    }

    public final void setState(TripState state) {
        // state is assigned only after n has been called with the new value and the label
        // "<set-?>".
        v0_2.n(state, "<set-?>");
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Trip)) {
            return false;
        } else {
            Trip trip = (Trip)other;
            // Fields are compared in declaration order and the first mismatch returns false. The
            // long and boolean fields are compared with ==, and the floats with Float.compare.
            if (!v0_2.d(this.id, trip.id)) {
                return false;
            } else if (this.currentUserId != trip.currentUserId) {
                return false;
            } else if (!v0_2.d(this.name, trip.name)) {
                return false;
            } else if (this.fromWatch != trip.fromWatch) {
                return false;
            } else if (!v0_2.d(this.date, trip.date)) {
                return false;
            } else if (!v0_2.d(this.modifyTime, trip.modifyTime)) {
                return false;
            } else if (this.activityType != trip.activityType) {
                return false;
            } else if (this.timeElapsed != trip.timeElapsed) {
                return false;
            } else if (this.restTimeElapsed != trip.restTimeElapsed) {
                return false;
            } else if (Float.compare(this.totalDistance, trip.totalDistance) != 0) {
                return false;
            } else if (Float.compare(this.elevationGainSum, trip.elevationGainSum) != 0) {
                return false;
            } else if (Float.compare(this.caloriesBurned, trip.caloriesBurned) != 0) {
                return false;
            } else if (Float.compare(this.averageSpeed, trip.averageSpeed) != 0) {
                return false;
            } else if (Float.compare(this.maxSpeed, trip.maxSpeed) != 0) {
                return false;
            } else if (Float.compare(this.pace, trip.pace) != 0) {
                return false;
            } else if (Float.compare(this.lowestElevation, trip.lowestElevation) != 0) {
                return false;
            } else if (Float.compare(this.highestElevation, trip.highestElevation) != 0) {
                return false;
            } else if (this.state != trip.state) {
                return false;
            } else if (!v0_2.d(this.previewImageLocalPath, trip.previewImageLocalPath)) {
                return false;
            } else if (this.isSynchronized != trip.isSynchronized) {
                return false;
            } else {
                // geoData is checked last, so it is reached only when the twenty fields before it
                // already match.
                return v0_2.d(this.geoData, trip.geoData);
            }
        }
    }

    public final int hashCode() {
        // id, name, activityType and state are dereferenced and must be non-null. Only date,
        // modifyTime, previewImageLocalPath and geoData may be null, and each then adds 0
        // before the next multiply by 31.
        int result = this.id.hashCode();
        // Long.hashCode XORs the upper and lower halves, so a currentUserId of 4294967296
        // contributes 1, the same as a currentUserId of 1.
        result = result * 31 + Long.hashCode(this.currentUserId);
        result = result * 31 + this.name.hashCode();
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.fromWatch);
        // Date.hashCode depends on the stored millisecond time, and Date objects can be changed in
        // place, so changing a stored date also changes this hash.
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.modifyTime == null ? 0 : this.modifyTime.hashCode());
        result = result * 31 + this.activityType.hashCode();
        result = result * 31 + Long.hashCode(this.timeElapsed);
        result = result * 31 + Long.hashCode(this.restTimeElapsed);
        result = result * 31 + Float.hashCode(this.totalDistance);
        result = result * 31 + Float.hashCode(this.elevationGainSum);
        result = result * 31 + Float.hashCode(this.caloriesBurned);
        result = result * 31 + Float.hashCode(this.averageSpeed);
        result = result * 31 + Float.hashCode(this.maxSpeed);
        result = result * 31 + Float.hashCode(this.pace);
        result = result * 31 + Float.hashCode(this.lowestElevation);
        result = result * 31 + Float.hashCode(this.highestElevation);
        result = result * 31 + this.state.hashCode();
        result = result * 31 + (this.previewImageLocalPath == null ? 0 : this.previewImageLocalPath.hashCode());
        // Toggling isSynchronized alone moves the hash by (1237 - 1231) * 31 = 186, because one
        // more multiply by 31 follows for geoData.
        result = result * 31 + Boolean.hashCode(this.isSynchronized);
        result = result * 31 + (this.geoData != null ? this.geoData.hashCode() : 0);
        return result;
    }

    /**
     * geoData is printed through GeoData.toString, which also prints every nested
     * AnalyzeTripPoints, so the string can be long when the point lists are long.
     */
    public final String toString() {
        UUID id = this.id;
        long currentUserId = this.currentUserId;
        String name = this.name;
        boolean fromWatch = this.fromWatch;
        Date date = this.date;
        Date modifyTime = this.modifyTime;
        ActivityType activityType = this.activityType;
        long timeElapsed = this.timeElapsed;
        long restTimeElapsed = this.restTimeElapsed;
        float totalDistance = this.totalDistance;
        float elevationGainSum = this.elevationGainSum;
        float caloriesBurned = this.caloriesBurned;
        float averageSpeed = this.averageSpeed;
        float maxSpeed = this.maxSpeed;
        float pace = this.pace;
        float lowestElevation = this.lowestElevation;
        float highestElevation = this.highestElevation;
        TripState state = this.state;
        String previewImageLocalPath = this.previewImageLocalPath;
        boolean isSynchronized = this.isSynchronized;
        GeoData geoData = this.geoData;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Trip(id=");
        stringBuilder.append(id);
        stringBuilder.append(", currentUserId=");
        stringBuilder.append(currentUserId);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", fromWatch=");
        stringBuilder.append(fromWatch);
        stringBuilder.append(", date=");
        stringBuilder.append(date);
        stringBuilder.append(", modifyTime=");
        stringBuilder.append(modifyTime);
        stringBuilder.append(", activityType=");
        stringBuilder.append(activityType);
        stringBuilder.append(", timeElapsed=");
        stringBuilder.append(timeElapsed);
        stringBuilder.append(", restTimeElapsed=");
        stringBuilder.append(restTimeElapsed);
        stringBuilder.append(", totalDistance=");
        stringBuilder.append(totalDistance);
        stringBuilder.append(", elevationGainSum=");
        stringBuilder.append(elevationGainSum);
        stringBuilder.append(", caloriesBurned=");
        stringBuilder.append(caloriesBurned);
        stringBuilder.append(", averageSpeed=");
        stringBuilder.append(averageSpeed);
        stringBuilder.append(", maxSpeed=");
        stringBuilder.append(maxSpeed);
        stringBuilder.append(", pace=");
        stringBuilder.append(pace);
        stringBuilder.append(", lowestElevation=");
        stringBuilder.append(lowestElevation);
        stringBuilder.append(", highestElevation=");
        stringBuilder.append(highestElevation);
        stringBuilder.append(", state=");
        stringBuilder.append(state);
        stringBuilder.append(", previewImageLocalPath=");
        stringBuilder.append(previewImageLocalPath);
        // The key printed is "synchronized", not the field name isSynchronized.
        stringBuilder.append(", synchronized=");
        stringBuilder.append(isSynchronized);
        stringBuilder.append(", geoData=");
        stringBuilder.append(geoData);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Leaves previewImageLocalPath unset; geoData is dropped when bit 0x100000 of defaultsMask is set.
    public Trip(UUID id, long currentUserId, String name, boolean fromWatch, Date date, Date modifyTime, ActivityType activityType, long timeElapsed, long restTimeElapsed, float totalDistance, float elevationGainSum, float caloriesBurned, float averageSpeed, float maxSpeed, float pace, float lowestElevation, float highestElevation, TripState state, boolean isSynchronized, GeoData geoData, int defaultsMask) {
        // Only bit 0x100000 (1 << 20) of defaultsMask is read. A mask of 0x100000 passes null for
        // geoData, while 0x0FFFFF keeps geoData, because that bit is clear.
        this(id, currentUserId, name, fromWatch, date, modifyTime, activityType, timeElapsed, restTimeElapsed, totalDistance, elevationGainSum, caloriesBurned, averageSpeed, maxSpeed, pace, lowestElevation, highestElevation, state, null, isSynchronized,
                (defaultsMask & 0x100000) != 0 ? null : geoData);
    }
}
