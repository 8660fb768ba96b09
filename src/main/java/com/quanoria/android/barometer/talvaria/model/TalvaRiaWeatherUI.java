/*
 * Immutable set of six weather readings, each stored as a kotlin Pair beside a numeric Domain
 * companion. Only temperature is treated as required: hashCode reads its Pair with no null check,
 * and its companion is a primitive float. The other five Pairs and their Float companions may be
 * null, and then each hashes as 0. The constructor assigns without checks, equals compares all
 * twelve fields in declaration order, and toString prints them.
 */
package com.quanoria.android.barometer.talvaria.model;

import android.support.v4.media.session.a_2;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class TalvaRiaWeatherUI {

    /**
     * temperature.hashCode() is called without a guard, so hashCode needs this Pair to be non-null
     * even though the constructor accepts null.
     */
    public final Pair temperature;
    /**
     * A primitive, so it always has a value; equals compares it with Float.compare, which makes
     * NaN equal to NaN.
     */
    public final float temperatureDomain;
    /**
     * From windSpeed on, every Pair and Float field is optional, and hashCode guards each one
     * against null.
     */
    public final Pair windSpeed;
    public final Float windSpeedDomain;
    public final Pair windDirection;
    public final Float windDirectionDomain;
    public final Pair cloudiness;
    public final Float cloudinessDomain;
    public final Pair humidity;
    public final Float humidityDomain;
    public final Pair pressure;
    public final Float pressureDomain;

    /**
     * Takes arguments in the same order as the fields and keeps the references as passed.
     */
    public TalvaRiaWeatherUI(Pair temperature, float temperatureDomain, Pair windSpeed, Float windSpeedDomain, Pair windDirection, Float windDirectionDomain, Pair cloudiness, Float cloudinessDomain, Pair humidity, Float humidityDomain, Pair pressure, Float pressureDomain) {
        this.temperature = temperature;
        this.temperatureDomain = temperatureDomain;
        this.windSpeed = windSpeed;
        this.windSpeedDomain = windSpeedDomain;
        this.windDirection = windDirection;
        this.windDirectionDomain = windDirectionDomain;
        this.cloudiness = cloudiness;
        this.cloudinessDomain = cloudinessDomain;
        this.humidity = humidity;
        this.humidityDomain = humidityDomain;
        this.pressure = pressure;
        this.pressureDomain = pressureDomain;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with temperature.hashCode() * 31 and lets an a_2 helper fold in
        // temperatureDomain; each later field is then added and the total multiplied by 31.
        int temperatureDomainHash = a_2.b(this.temperatureDomain, this.temperature.hashCode() * 31, 31);
        Pair windSpeed = this.windSpeed;
        // Defaults to 0 and is overwritten only when pressureDomain is present; it is added last,
        // with no further multiply.
        int pressureDomainHash = 0;
        // With all ten optional fields null, each step only multiplies by 31, so a
        // temperature-stage result T ends as T * 31^9, wrapping on int overflow.
        int windSpeedHash = (temperatureDomainHash + (windSpeed == null ? 0 : windSpeed.hashCode())) * 31;
        Float windSpeedDomain = this.windSpeedDomain;
        int windSpeedDomainHash = (windSpeedHash + (windSpeedDomain == null ? 0 : windSpeedDomain.hashCode())) * 31;
        Pair windDirection = this.windDirection;
        int windDirectionHash = (windSpeedDomainHash + (windDirection == null ? 0 : windDirection.hashCode())) * 31;
        Float windDirectionDomain = this.windDirectionDomain;
        int windDirectionDomainHash = (windDirectionHash + (windDirectionDomain == null ? 0 : windDirectionDomain.hashCode())) * 31;
        Pair cloudiness = this.cloudiness;
        int cloudinessHash = (windDirectionDomainHash + (cloudiness == null ? 0 : cloudiness.hashCode())) * 31;
        Float cloudinessDomain = this.cloudinessDomain;
        int cloudinessDomainHash = (cloudinessHash + (cloudinessDomain == null ? 0 : cloudinessDomain.hashCode())) * 31;
        Pair humidity = this.humidity;
        int humidityHash = (cloudinessDomainHash + (humidity == null ? 0 : humidity.hashCode())) * 31;
        Float humidityDomain = this.humidityDomain;
        int humidityDomainHash = (humidityHash + (humidityDomain == null ? 0 : humidityDomain.hashCode())) * 31;
        Pair pressure = this.pressure;
        int pressureHash = (humidityDomainHash + (pressure == null ? 0 : pressure.hashCode())) * 31;
        Float pressureDomain = this.pressureDomain;
        if (pressureDomain != null) {
            pressureDomainHash = pressureDomain.hashCode();
        }
        return pressureHash + pressureDomainHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so no subclass can break symmetry.
        if (!(o instanceof TalvaRiaWeatherUI)) {
            return false;
        }
        TalvaRiaWeatherUI talvaRiaWeatherUI = (TalvaRiaWeatherUI) o;
        // Fields are compared in declaration order and the first mismatch returns false; the
        // nullable Floats go through v0_2.d just like the Pairs.
        if (!v0_2.d(this.temperature, talvaRiaWeatherUI.temperature)) {
            return false;
        }
        // Float.compare also separates 0.0 from -0.0, so readings that differ only in the sign of
        // zero are unequal.
        if (Float.compare(this.temperatureDomain, talvaRiaWeatherUI.temperatureDomain) != 0) {
            return false;
        }
        if (!v0_2.d(this.windSpeed, talvaRiaWeatherUI.windSpeed)) {
            return false;
        }
        if (!v0_2.d(this.windSpeedDomain, talvaRiaWeatherUI.windSpeedDomain)) {
            return false;
        }
        if (!v0_2.d(this.windDirection, talvaRiaWeatherUI.windDirection)) {
            return false;
        }
        if (!v0_2.d(this.windDirectionDomain, talvaRiaWeatherUI.windDirectionDomain)) {
            return false;
        }
        if (!v0_2.d(this.cloudiness, talvaRiaWeatherUI.cloudiness)) {
            return false;
        }
        if (!v0_2.d(this.cloudinessDomain, talvaRiaWeatherUI.cloudinessDomain)) {
            return false;
        }
        if (!v0_2.d(this.humidity, talvaRiaWeatherUI.humidity)) {
            return false;
        }
        if (!v0_2.d(this.humidityDomain, talvaRiaWeatherUI.humidityDomain)) {
            return false;
        }
        if (!v0_2.d(this.pressure, talvaRiaWeatherUI.pressure)) {
            return false;
        }
        if (!v0_2.d(this.pressureDomain, talvaRiaWeatherUI.pressureDomain)) {
            return false;
        }
        // Reaching this line means all twelve fields matched; none is skipped, so two values that
        // differ only in pressureDomain are unequal.
        return true;
    }

    /**
     * Output is TalvaRiaWeatherUI(temperature=..., ..., pressureDomain=...). Null readings print as
     * "null".
     */
    @Override
    public final String toString() {
        // Appends each label and value in declaration order, with ", " between entries and a
        // closing ")"; temperatureDomain prints in float text form, so 21.5 shows as
        // temperatureDomain=21.5.
        Pair temperature = this.temperature;
        float temperatureDomain = this.temperatureDomain;
        Pair windSpeed = this.windSpeed;
        Float windSpeedDomain = this.windSpeedDomain;
        Pair windDirection = this.windDirection;
        Float windDirectionDomain = this.windDirectionDomain;
        Pair cloudiness = this.cloudiness;
        Float cloudinessDomain = this.cloudinessDomain;
        Pair humidity = this.humidity;
        Float humidityDomain = this.humidityDomain;
        Pair pressure = this.pressure;
        Float pressureDomain = this.pressureDomain;
        StringBuilder sb = new StringBuilder("TalvaRiaWeatherUI(temperature=");
        sb.append(temperature);
        sb.append(", temperatureDomain=");
        sb.append(temperatureDomain);
        sb.append(", windSpeed=");
        sb.append(windSpeed);
        sb.append(", windSpeedDomain=");
        sb.append(windSpeedDomain);
        sb.append(", windDirection=");
        sb.append(windDirection);
        sb.append(", windDirectionDomain=");
        sb.append(windDirectionDomain);
        sb.append(", cloudiness=");
        sb.append(cloudiness);
        sb.append(", cloudinessDomain=");
        sb.append(cloudinessDomain);
        sb.append(", humidity=");
        sb.append(humidity);
        sb.append(", humidityDomain=");
        sb.append(humidityDomain);
        sb.append(", pressure=");
        sb.append(pressure);
        sb.append(", pressureDomain=");
        sb.append(pressureDomain);
        sb.append(")");
        return sb.toString();
    }
}
