/*
 * Bundles one location with optional speed, heading, weather and wind readings into a single
 * immutable value. equals and hashCode walk the five fields in declaration order, and toString
 * prints each one.
 */
package app.labdata;

import com.quanoria.android.apps.webcam.coremodel.LabLocation;
import com.google.android.gms.internal.wearable.v0_2;

public final class ServicesData {
    /**
     * location is dereferenced in hashCode, so it must be non-null; the other four fields may be
     * null.
     */
    public final LabLocation location;
    public final LabSpeed speed;
    public final LabHeading heading;
    public final LabWeatherConditions weatherConditions;
    public final LabWind wind;

    public ServicesData(LabLocation location, LabSpeed speed, LabHeading heading, LabWeatherConditions weatherConditions, LabWind wind) {
        this.location = location;
        this.speed = speed;
        this.heading = heading;
        this.weatherConditions = weatherConditions;
        this.wind = wind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServicesData)) {
            return false;
        } else {
            ServicesData that = (ServicesData)other;
            // Each field pair is passed to v0_2.d in field order, and the first false result ends
            // the comparison with false.
            if (!v0_2.d(this.location, that.location)) {
                return false;
            } else if (!v0_2.d(this.speed, that.speed)) {
                return false;
            } else if (!v0_2.d(this.heading, that.heading)) {
                return false;
            } else if (!v0_2.d(this.weatherConditions, that.weatherConditions)) {
                return false;
            } else {
                return v0_2.d(this.wind, that.wind);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.location.hashCode() * 31;
        // A null reading adds 0 before the next multiply. For example, data with only a location
        // hashes to location.hashCode() times 31 to the fourth power (923521), with int overflow.
        result = (result + (this.speed == null ? 0 : this.speed.hashCode())) * 31;
        result = (result + (this.heading == null ? 0 : this.heading.hashCode())) * 31;
        result = (result + (this.weatherConditions == null ? 0 : this.weatherConditions.hashCode())) * 31;
        return result + (this.wind != null ? this.wind.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ServicesData(location=" + this.location + ", speed=" + this.speed + ", heading=" + this.heading + ", weatherConditions=" + this.weatherConditions + ", wind=" + this.wind + ')';
    }
}
