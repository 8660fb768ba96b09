/*
 * Immutable snapshot of weather readings: a temperature, an optional conditions resource id, and
 * cloudiness, humidity and pressure floats. The constructor checks no ranges or nulls, and
 * equality, hashing and toString cover all five fields in declaration order.
 */
package app.labdata;

import com.google.android.gms.internal.wearable.v0_2;

public final class LabWeatherConditions {
    public final float temperatureInCelsius;
    public final Integer conditionsResId;
    public final float cloudiness;
    public final float humidity;
    public final float pressure;

    public LabWeatherConditions(float temperatureInCelsius, Integer conditionsResId, float cloudiness, float humidity, float pressure) {
        this.temperatureInCelsius = temperatureInCelsius;
        // conditionsResId may be null; hashCode adds 0 for it in that case, and equals passes it
        // to v0_2.d instead of calling equals on it directly.
        this.conditionsResId = conditionsResId;
        this.cloudiness = cloudiness;
        this.humidity = humidity;
        this.pressure = pressure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabWeatherConditions)) {
            return false;
        } else {
            LabWeatherConditions that = (LabWeatherConditions)other;
            // Each float goes through Float.compare, so NaN readings match each other while 0.0f
            // and -0.0f do not; the checks stop at the first differing field.
            if (Float.compare(this.temperatureInCelsius, that.temperatureInCelsius) != 0) {
                return false;
            } else if (!v0_2.d(this.conditionsResId, that.conditionsResId)) {
                return false;
            } else if (Float.compare(this.cloudiness, that.cloudiness) != 0) {
                return false;
            } else if (Float.compare(this.humidity, that.humidity) != 0) {
                return false;
            } else {
                return Float.compare(this.pressure, that.pressure) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain: with every float at 0.0f and a null resource id, each
        // step adds 0 and the hash is 0.
        int result = Float.hashCode(this.temperatureInCelsius) * 31;
        result = (result + (this.conditionsResId == null ? 0 : this.conditionsResId.hashCode())) * 31;
        result = (result + Float.hashCode(this.cloudiness)) * 31;
        result = (result + Float.hashCode(this.humidity)) * 31;
        return result + Float.hashCode(this.pressure);
    }

    @Override
    public final String toString() {
        return "LabWeatherConditions(temperatureInCelsius=" + this.temperatureInCelsius + ", conditionsResId=" + this.conditionsResId + ", cloudiness=" + this.cloudiness + ", humidity=" + this.humidity + ", pressure=" + this.pressure + ')';
    }
}
