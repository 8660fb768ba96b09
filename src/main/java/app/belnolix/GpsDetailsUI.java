/*
 * Holds nine Pair readings: latitude, longitude, bearing, accuracy, speed and four elevation
 * values. Only accuracy is final; the other eight can be reassigned after construction. hashCode
 * and toString walk the nine fields in the constructor's parameter order.
 */
package app.belnolix;

import kotlin.Pair;

public final class GpsDetailsUI {

    public Pair averageElevation;

    public Pair barometerElevation;

    public Pair speed;

    public Pair networkElevation;

    // Never equal, not even to itself.
    public final boolean equals(Object obj) {
        return false;
    }

    public final int hashCode() {
        // Folds in latitude, longitude, bearing, accuracy, speed, averageElevation, gpsElevation,
        // networkElevation and barometerElevation. Each step adds the field's hash and multiplies
        // by 31; the last field is added without multiplying. Every field must be non-null, and
        // reassigning any of the eight mutable fields changes the result.
        int hashCode = this.latitude.hashCode() * 31;
        int hashCode2 = (this.longitude.hashCode() + hashCode) * 31;
        int hashCode3 = (this.bearing.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.accuracy.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.speed.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.averageElevation.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.gpsElevation.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.networkElevation.hashCode() + hashCode7) * 31;
        return this.barometerElevation.hashCode() + hashCode8;
    }

    public Pair latitude;

    /**
     * The only final field, set only in the constructor.
     */
    public final Pair accuracy;

    public Pair longitude;

    public Pair gpsElevation;

    public Pair bearing;

    public final String toString() {
        // The mutable fields are each read once into locals before the text is built.
        Pair latitude = this.latitude;
        Pair longitude = this.longitude;
        Pair bearing = this.bearing;
        Pair speed = this.speed;
        Pair averageElevation = this.averageElevation;
        Pair gpsElevation = this.gpsElevation;
        Pair networkElevation = this.networkElevation;
        Pair barometerElevation = this.barometerElevation;
        StringBuilder sb = new StringBuilder("GpsDetailsUI(latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(", bearing=");
        sb.append(bearing);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", averageElevation=");
        sb.append(averageElevation);
        sb.append(", gpsElevation=");
        sb.append(gpsElevation);
        sb.append(", networkElevation=");
        sb.append(networkElevation);
        sb.append(", barometerElevation=");
        sb.append(barometerElevation);
        sb.append(")");
        return sb.toString();
    }

    public GpsDetailsUI(Pair latitude, Pair longitude, Pair bearing, Pair accuracy, Pair speed, Pair averageElevation, Pair gpsElevation, Pair networkElevation, Pair barometerElevation) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.speed = speed;
        this.averageElevation = averageElevation;
        this.gpsElevation = gpsElevation;
        this.networkElevation = networkElevation;
        this.barometerElevation = barometerElevation;
    }
}
