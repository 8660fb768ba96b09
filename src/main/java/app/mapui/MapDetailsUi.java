/*
 * Immutable UI state for a map details view: the route, the selected trip point, the chart data,
 * the units for elevation, distance and speed, and two optional extra units. equals checks the
 * route, the selected point and the chart data through v0_2.d and compares the five unit fields by
 * reference. hashCode combines all eight fields in the same order.
 */
package app.mapui;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

import trip.MapRouteData;

import app.chart.ChartData;

public final class MapDetailsUi {
    public final MapRouteData route;
    /**
     * This is a raw kotlin.Pair and may be null, in which case hashCode adds 0 for it.
     */
    public final Pair selectedTripPoint;
    /**
     * chartData and the three Unit fields below are dereferenced in hashCode and must be non-null;
     * the two additional units may be null.
     */
    public final ChartData chartData;
    public final Unit elevationUnit;
    public final Unit distanceUnit;
    public final Unit speedUnit;
    public final DistanceUnit additionalDistanceUnit;
    public final SpeedUnit additionalSpeedUnit;

    public MapDetailsUi(MapRouteData route, Pair selectedTripPoint, ChartData chartData, Unit elevationUnit, Unit distanceUnit, Unit speedUnit, DistanceUnit additionalDistanceUnit, SpeedUnit additionalSpeedUnit) {
        this.route = route;
        this.selectedTripPoint = selectedTripPoint;
        this.chartData = chartData;
        this.elevationUnit = elevationUnit;
        this.distanceUnit = distanceUnit;
        this.speedUnit = speedUnit;
        this.additionalDistanceUnit = additionalDistanceUnit;
        this.additionalSpeedUnit = additionalSpeedUnit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MapDetailsUi)) {
            return false;
        } else {
            MapDetailsUi that = (MapDetailsUi)other;
            if (!v0_2.d(this.route, that.route)) {
                return false;
            } else if (!v0_2.d(this.selectedTripPoint, that.selectedTripPoint)) {
                return false;
            } else if (!v0_2.d(this.chartData, that.chartData)) {
                return false;
            } else if (this.elevationUnit != that.elevationUnit) {
                return false;
            } else if (this.distanceUnit != that.distanceUnit) {
                return false;
            } else if (this.speedUnit != that.speedUnit) {
                return false;
            } else if (this.additionalDistanceUnit != that.additionalDistanceUnit) {
                return false;
            } else {
                return this.additionalSpeedUnit == that.additionalSpeedUnit;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash runs over the eight fields in declaration order, multiplying by 31 between
        // steps. A null route, point or additional unit contributes 0, so when all of these are
        // null the hash comes from chartData and the three units alone.
        int result = (this.route == null ? 0 : this.route.hashCode()) * 31;
        result = (result + (this.selectedTripPoint == null ? 0 : this.selectedTripPoint.hashCode())) * 31;
        result = (result + this.chartData.hashCode()) * 31;
        result = (result + this.elevationUnit.hashCode()) * 31;
        result = (result + this.distanceUnit.hashCode()) * 31;
        result = (result + this.speedUnit.hashCode()) * 31;
        result = (result + (this.additionalDistanceUnit == null ? 0 : this.additionalDistanceUnit.hashCode())) * 31;
        return result + (this.additionalSpeedUnit != null ? this.additionalSpeedUnit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is spelled "MapDetailsUI" with a capital I, unlike the class name, so searches
        // of printed output must use that spelling.
        return "MapDetailsUI(route=" + route + ", selectedTripPoint=" + selectedTripPoint + ", chartData=" + chartData + ", elevationUnit=" + this.elevationUnit + ", distanceUnit=" + this.distanceUnit + ", speedUnit=" + this.speedUnit + ", additionalDistanceUnit=" + this.additionalDistanceUnit + ", additionalSpeedUnit=" + this.additionalSpeedUnit + ')';
    }
}
