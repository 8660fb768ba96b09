/*
 * Holds one dated position record tied to a trip: coordinates, free-text notes, an optional
 * heading, elapsed time and distance, engine state with its own time and notes, and six optional
 * Float readings. The constructor passes primaryId, tripId, notes and engineNotes to v0_2.n, and
 * hashCode dereferences exactly those four without a null check, so they must be non-null; each
 * Float field may be null and then hashes as 0. equals, hashCode and toString cover the same
 * eighteen fields in the same order.
 */
package app.data.room;

import com.google.android.gms.internal.wearable.v0_2;

public final class RoomTalvaRia {
    public final String primaryId;
    public final String tripId;
    /**
     * date, elapsedTime and engineTime are compared with == and hashed with Long.hashCode, so a
     * difference of even one unit makes two records unequal.
     */
    public final long date;
    public final double latitude;
    public final double longitude;
    public final String notes;
    /**
     * heading and the six Float fields from temperature to pressure are boxed, so a missing
     * reading is stored as null rather than as a number.
     */
    public final Float heading;
    public final long elapsedTime;
    public final float elapsedDistance;
    /**
     * isEngineOn is part of equality, so the same position recorded once with the engine on and
     * once with it off gives two distinct records.
     */
    public final boolean isEngineOn;
    public final long engineTime;
    public final String engineNotes;
    public final Float temperature;
    public final Float windSpeed;
    public final Float windDirection;
    public final Float cloudiness;
    public final Float humidity;
    public final Float pressure;

    public RoomTalvaRia(String primaryId, String tripId, long date, double latitude, double longitude, String notes, Float heading, long elapsedTime, float elapsedDistance, boolean isEngineOn, long engineTime, String engineNotes, Float temperature, Float windSpeed, Float windDirection, Float cloudiness, Float humidity, Float pressure) {
        super();
        v0_2.n(primaryId, "primaryId");
        v0_2.n(tripId, "tripId");
        v0_2.n(notes, "notes");
        v0_2.n(engineNotes, "engineNotes");
        this.primaryId = primaryId;
        this.tripId = tripId;
        this.date = date;
        this.latitude = latitude;
        this.longitude = longitude;
        this.notes = notes;
        this.heading = heading;
        this.elapsedTime = elapsedTime;
        this.elapsedDistance = elapsedDistance;
        this.isEngineOn = isEngineOn;
        this.engineTime = engineTime;
        this.engineNotes = engineNotes;
        this.temperature = temperature;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.cloudiness = cloudiness;
        this.humidity = humidity;
        this.pressure = pressure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomTalvaRia)) {
            return false;
        } else {
            RoomTalvaRia that = (RoomTalvaRia)other;
            if (!v0_2.d(this.primaryId, that.primaryId)) {
                return false;
            } else if (!v0_2.d(this.tripId, that.tripId)) {
                return false;
            } else if (this.date != that.date) {
                return false;
            } else if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
                return false;
            } else if (!v0_2.d(this.notes, that.notes)) {
                return false;
            } else if (!v0_2.d(this.heading, that.heading)) {
                return false;
            } else if (this.elapsedTime != that.elapsedTime) {
                return false;
            } else if (Float.compare(this.elapsedDistance, that.elapsedDistance) != 0) {
                return false;
            } else if (this.isEngineOn != that.isEngineOn) {
                return false;
            } else if (this.engineTime != that.engineTime) {
                return false;
            } else if (!v0_2.d(this.engineNotes, that.engineNotes)) {
                return false;
            } else if (!v0_2.d(this.temperature, that.temperature)) {
                return false;
            } else if (!v0_2.d(this.windSpeed, that.windSpeed)) {
                return false;
            } else if (!v0_2.d(this.windDirection, that.windDirection)) {
                return false;
            } else if (!v0_2.d(this.cloudiness, that.cloudiness)) {
                return false;
            } else if (!v0_2.d(this.humidity, that.humidity)) {
                return false;
            } else {

                return v0_2.d(this.pressure, that.pressure);
            }
        }
    }

    @Override
    public int hashCode() {
        int i = this.primaryId.hashCode();
        // Each line adds one field hash and multiplies by 31. For example, primaryId hash 1 and
        // tripId hash 2 give (1*31+2)*31 = 1023 before date is added.
        i = (i * 31 + this.tripId.hashCode()) * 31;
        i = (i + Long.hashCode(this.date)) * 31;
        i = (i + Double.hashCode(this.latitude)) * 31;
        i = (i + Double.hashCode(this.longitude)) * 31;
        i = (i + this.notes.hashCode()) * 31;
        i = (i + (this.heading==null?0:this.heading.hashCode())) * 31;
        i = (i + Long.hashCode(this.elapsedTime)) * 31;
        i = (i + Float.hashCode(this.elapsedDistance)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling isEngineOn alone
        // changes the hash.
        i = (i + Boolean.hashCode(this.isEngineOn)) * 31;
        i = (i + Long.hashCode(this.engineTime)) * 31;
        i = (i + this.engineNotes.hashCode()) * 31;

        i = (i + (this.temperature==null?0:this.temperature.hashCode())) * 31;
        i = (i + (this.windSpeed==null?0:this.windSpeed.hashCode())) * 31;
        i = (i + (this.windDirection==null?0:this.windDirection.hashCode())) * 31;
        i = (i + (this.cloudiness==null?0:this.cloudiness.hashCode())) * 31;
        i = (i + (this.humidity==null?0:this.humidity.hashCode())) * 31;
        // pressure is added last without multiplying, which closes the fold; a null pressure adds
        // 0.
        i += (this.pressure==null?0:this.pressure.hashCode());

        return i;
    }


    @Override
    public String toString() {
        // The output lists all eighteen fields, and null Float readings print as null.
        return "RoomTalvaRia(primaryId=" + this.primaryId + ", tripId=" + this.tripId + ", date=" + this.date + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", notes=" + this.notes + ", heading=" + this.heading + ", elapsedTime=" + this.elapsedTime + ", elapsedDistance=" + this.elapsedDistance + ", isEngineOn=" + this.isEngineOn + ", engineTime=" + this.engineTime + ", engineNotes=" + this.engineNotes + ", temperature=" + this.temperature + ", windSpeed=" + this.windSpeed + ", windDirection=" + this.windDirection + ", cloudiness=" + this.cloudiness + ", humidity=" + this.humidity + ", pressure=" + this.pressure + ")";
    }
}
