/*
 * An immutable value of seventeen fields describing one display state. It covers speed as a number
 * and as text, average and top speed, temperature and weather, heading, wind, unit, time,
 * distance, engine status, location source and TCP connection status. Every field is set once, by
 * the constructor. equals, hashCode and toString each cover all seventeen fields in the same
 * order. The nested HeadingUI, WindUI and EngineStatusUI values take part through their own equals
 * and hashCode.
 */
package app.belnolix;

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.webcam.coremodel.LocationSource;
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus;
import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class BelnoLix {
    public final String cloudiness;
    public final EngineStatusUI engineStatus;
    public final HeadingUI heading;
    public final String temperature;
    public final String time;

    public final LocationSource locationSource;

    public final TcpConnectionStatus tcpConnectionStatus;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelnoLix)) {
            return false;
        }
        BelnoLix belnoLix = (BelnoLix) obj;
        // Fields are checked in a fixed order, and the first mismatch returns false. The order
        // matches the one used by hashCode and toString.
        Float ownSpeed = this.speedInLocal;
        Float otherSpeed = belnoLix.speedInLocal;
        if (!v0_2.d(ownSpeed, otherSpeed)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN while 0.0f and -0.0f differ.
        if (Float.compare(this.maxSpeedSpeedometer, belnoLix.maxSpeedSpeedometer) != 0) {
            return false;
        }
        if (!v0_2.d(this.speedReadable, belnoLix.speedReadable)) {
            return false;
        }
        if (!v0_2.d(this.speedReadableUnit, belnoLix.speedReadableUnit)) {
            return false;
        }
        if (!v0_2.d(this.avgSpeed, belnoLix.avgSpeed)) {
            return false;
        }
        if (!v0_2.d(this.topSpeed, belnoLix.topSpeed)) {
            return false;
        }
        if (!v0_2.d(this.temperature, belnoLix.temperature)) {
            return false;
        }
        if (!v0_2.d(this.weatherConditionsResId, belnoLix.weatherConditionsResId)) {
            return false;
        }
        if (!v0_2.d(this.cloudiness, belnoLix.cloudiness)) {
            return false;
        }
        if (!v0_2.d(this.heading, belnoLix.heading)) {
            return false;
        }
        if (!v0_2.d(this.wind, belnoLix.wind)) {
            return false;
        }
        // SpeedUnit is an enum, so an identity check is enough.
        if (this.speedUnit != belnoLix.speedUnit) {
            return false;
        }
        if (!v0_2.d(this.time, belnoLix.time)) {
            return false;
        }
        if (!v0_2.d(this.distance, belnoLix.distance)) {
            return false;
        }
        if (!v0_2.d(this.engineStatus, belnoLix.engineStatus)) {
            return false;
        }
        if (!v0_2.d(this.locationSource, belnoLix.locationSource)) {
            return false;
        }
        if (!v0_2.d(this.tcpConnectionStatus, belnoLix.tcpConnectionStatus)) {
            return false;
        }
        return true;
    }

    /**
     * This field is nullable; hashCode counts null as 0.
     */
    public final Integer weatherConditionsResId;

    public final WindUI wind;

    public final SpeedUnit speedUnit;

    /**
     * A Pair with unspecified element types. hashCode calls its hashCode directly, so it must be
     * non-null when hashing.
     */
    public final Pair distance;

    public final float maxSpeedSpeedometer;

    /**
     * A nullable Float, unlike the primitive maxSpeedSpeedometer; hashCode counts null as 0.
     */
    public final Float speedInLocal;

    public final String topSpeed;

    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31; the last
        // field is added without multiplying. A null speedInLocal contributes 0. The a_2.b and
        // a_2.g calls receive the field, the running value and 31.
        int hashCode = (this.speedInLocal == null ? 0 : this.speedInLocal.hashCode()) * 31;
        int hashCode2 = android.support.v4.media.session.a_2.b(this.maxSpeedSpeedometer, hashCode, 31);
        int hashCode3 = android.support.v4.media.session.a_2.g(this.speedReadable, hashCode2, 31);
        int hashCode4 = android.support.v4.media.session.a_2.g(this.speedReadableUnit, hashCode3, 31);
        int hashCode5 = android.support.v4.media.session.a_2.g(this.avgSpeed, hashCode4, 31);
        int hashCode6 = android.support.v4.media.session.a_2.g(this.topSpeed, hashCode5, 31);
        int hashCode7 = android.support.v4.media.session.a_2.g(this.temperature, hashCode6, 31);
        // weatherConditionsResId, heading and wind tolerate null here, counting it as 0.
        int hashCode8 = (hashCode7 + (this.weatherConditionsResId == null ? 0 : this.weatherConditionsResId.hashCode())) * 31;
        int hashCode9 = android.support.v4.media.session.a_2.g(this.cloudiness, hashCode8, 31);
        int hashCode10 = (hashCode9 + (this.heading == null ? 0 : this.heading.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (this.wind == null ? 0 : this.wind.hashCode())) * 31;
        // From speedUnit on, fields are dereferenced directly. A null speedUnit, distance,
        // engineStatus, locationSource or tcpConnectionStatus throws NullPointerException at this
        // point.
        int hashCode12 = (this.speedUnit.hashCode() + hashCode11) * 31;
        int hashCode13 = android.support.v4.media.session.a_2.g(this.time, hashCode12, 31);
        int hashCode14 = (this.distance.hashCode() + hashCode13) * 31;
        int hashCode15 = (this.engineStatus.hashCode() + hashCode14) * 31;
        int hashCode16 = (this.locationSource.hashCode() + hashCode15) * 31;
        return this.tcpConnectionStatus.hashCode() + hashCode16;
    }

    public final String toString() {
        // Each field prints as name=value in equals order; null fields print as the text null.
        StringBuilder sb = new StringBuilder("BelnoLix(speedInLocal=");
        sb.append(this.speedInLocal);
        sb.append(", maxSpeedSpeedometer=");
        sb.append(this.maxSpeedSpeedometer);
        sb.append(", speedReadable=");
        sb.append(this.speedReadable);
        sb.append(", speedReadableUnit=");
        sb.append(this.speedReadableUnit);
        sb.append(", avgSpeed=");
        sb.append(this.avgSpeed);
        sb.append(", topSpeed=");
        sb.append(this.topSpeed);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", weatherConditionsResId=");
        sb.append(this.weatherConditionsResId);
        sb.append(", cloudiness=");
        sb.append(this.cloudiness);
        sb.append(", heading=");
        sb.append(this.heading);
        sb.append(", wind=");
        sb.append(this.wind);
        sb.append(", speedUnit=");
        sb.append(this.speedUnit);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", engineStatus=");
        sb.append(this.engineStatus);
        sb.append(", locationSource=");
        sb.append(this.locationSource);
        sb.append(", tcpConnectionStatus=");
        sb.append(this.tcpConnectionStatus);
        sb.append(")");
        return sb.toString();
    }

    public final String avgSpeed;

    public final String speedReadableUnit;

    public final String speedReadable;

    public BelnoLix(Float speedInLocal, float maxSpeedSpeedometer, String speedReadable, String speedReadableUnit,
            String avgSpeed, String topSpeed, String temperature, Integer weatherConditionsResId, String cloudiness,
            HeadingUI heading, WindUI wind, SpeedUnit speedUnit, String time, Pair distance,
            EngineStatusUI engineStatus, LocationSource locationSource, TcpConnectionStatus tcpConnectionStatus) {
        // Only avgSpeed, topSpeed and speedUnit are passed with their names to v0_2.n before
        // assignment. Every other reference is stored as given.
        v0_2.n(avgSpeed, "avgSpeed");
        v0_2.n(topSpeed, "topSpeed");
        v0_2.n(speedUnit, "speedUnit");
        this.speedInLocal = speedInLocal;
        this.maxSpeedSpeedometer = maxSpeedSpeedometer;
        this.speedReadable = speedReadable;
        this.speedReadableUnit = speedReadableUnit;
        this.avgSpeed = avgSpeed;
        this.topSpeed = topSpeed;
        this.temperature = temperature;
        this.weatherConditionsResId = weatherConditionsResId;
        this.cloudiness = cloudiness;
        this.heading = heading;
        this.wind = wind;
        this.speedUnit = speedUnit;
        this.time = time;
        this.distance = distance;
        this.engineStatus = engineStatus;
        this.locationSource = locationSource;
        this.tcpConnectionStatus = tcpConnectionStatus;
    }
}
