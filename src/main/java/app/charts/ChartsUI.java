/*
 * Holds one immutable set of chart inputs: four ChartData series (elevation and speed, each over
 * distance and over time), the three units they are shown in, and two more units that may be null.
 * equals, hashCode and toString each walk all nine fields in declaration order, so a new field
 * must be added to the constructor and to all three of them.
 */
package app.charts;

import app.chart.ChartData;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.google.android.gms.internal.wearable.v0_2;

public final class ChartsUI {
    public final ChartData elevationOverDistance;
    public final ChartData elevationOverTime;
    public final ChartData speedOverDistance;
    public final ChartData speedOverTime;
    public final Unit distanceUnit;
    public final Unit elevationUnit;
    public final Unit speedUnit;
    /**
     * Unlike the three Unit fields above, this field and additionalSpeedUnit may be null: hashCode
     * maps a null here to 0 instead of dereferencing it.
     */
    public final DistanceUnit additionalDistanceUnit;
    public final SpeedUnit additionalSpeedUnit;

    /**
     * The arguments are positional and several share a type (four ChartData, three Unit), so the
     * compiler cannot catch a swapped pair; the order is elevation/distance, elevation/time,
     * speed/distance, speed/time, then the distance, elevation and speed units.
     */
    public ChartsUI(ChartData chartData, ChartData chartData2, ChartData chartData3, ChartData chartData4, Unit unit, Unit unit2, Unit unit3, DistanceUnit distanceUnit, SpeedUnit speedUnit) {
        this.elevationOverDistance = chartData;
        this.elevationOverTime = chartData2;
        this.speedOverDistance = chartData3;
        this.speedOverTime = chartData4;
        this.distanceUnit = unit;
        this.elevationUnit = unit2;
        this.speedUnit = unit3;
        this.additionalDistanceUnit = distanceUnit;
        this.additionalSpeedUnit = speedUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartsUI)) {
            return false;
        }
        ChartsUI chartsUI = (ChartsUI) obj;
        // Chart series are compared through v0_2.d, while every unit below is compared with ==, by
        // reference identity; the first mismatch returns false without checking later fields.
        if (!v0_2.d(this.elevationOverDistance, chartsUI.elevationOverDistance)) {
            return false;
        }
        if (!v0_2.d(this.elevationOverTime, chartsUI.elevationOverTime)) {
            return false;
        }
        if (!v0_2.d(this.speedOverDistance, chartsUI.speedOverDistance)) {
            return false;
        }
        if (!v0_2.d(this.speedOverTime, chartsUI.speedOverTime)) {
            return false;
        }
        if (this.distanceUnit != chartsUI.distanceUnit) {
            return false;
        }
        if (this.elevationUnit != chartsUI.elevationUnit) {
            return false;
        }
        if (this.speedUnit != chartsUI.speedUnit) {
            return false;
        }
        if (this.additionalDistanceUnit != chartsUI.additionalDistanceUnit) {
            return false;
        }
        return this.additionalSpeedUnit == chartsUI.additionalSpeedUnit;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, so field
        // order changes the result, and int overflow wraps silently; if every hash were 1, the
        // first steps give 31, then (1 + 31) * 31 = 992. The first seven fields are dereferenced
        // directly, so a null in any of them throws NullPointerException.
        int hashCode = this.elevationOverDistance.hashCode() * 31;
        int iHashCode = (this.elevationOverTime.hashCode() + hashCode) * 31;
        int iHashCode2 = (this.speedOverDistance.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.speedOverTime.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.distanceUnit.hashCode() + iHashCode3) * 31;
        int iHashCode5 = (this.elevationUnit.hashCode() + iHashCode4) * 31;
        int iHashCode6 = (this.speedUnit.hashCode() + iHashCode5) * 31;
        DistanceUnit distanceUnit = this.additionalDistanceUnit;
        int iHashCode7 = (iHashCode6 + (distanceUnit == null ? 0 : distanceUnit.hashCode())) * 31;
        SpeedUnit speedUnit = this.additionalSpeedUnit;
        return iHashCode7 + (speedUnit != null ? speedUnit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces ChartsUI(elevationOverDistance=..., ..., additionalSpeedUnit=...);
        // StringBuilder.append writes a null optional unit as the text null.
        StringBuilder sb = new StringBuilder("ChartsUI(elevationOverDistance=");
        sb.append(this.elevationOverDistance);
        sb.append(", elevationOverTime=");
        sb.append(this.elevationOverTime);
        sb.append(", speedOverDistance=");
        sb.append(this.speedOverDistance);
        sb.append(", speedOverTime=");
        sb.append(this.speedOverTime);
        sb.append(", distanceUnit=");
        sb.append(this.distanceUnit);
        sb.append(", elevationUnit=");
        sb.append(this.elevationUnit);
        sb.append(", speedUnit=");
        sb.append(this.speedUnit);
        sb.append(", additionalDistanceUnit=");
        sb.append(this.additionalDistanceUnit);
        sb.append(", additionalSpeedUnit=");
        sb.append(this.additionalSpeedUnit);
        sb.append(")");
        return sb.toString();
    }
}
