/*
 * Immutable view model for an activity's details screen. It keeps the source TripWithData next to
 * values already prepared for display, such as date and time-span strings, map route, card,
 * segment and quick-ride items, chart data, photos, units, and flags for watch origin, preview and
 * boat mode. Equality, hashing and toString each walk all 23 fields in declaration order. Two
 * instances match only when every displayed value and the underlying domain object match.
 */
package app.ui.activity;

import androidx.compose.ui.graphics.vector.c0_2;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.chart.ChartData;
import trip.MapRouteData;
import trip.TripItem;
import trip.TripWithData;

public final class ActivityDetailsUI {
    /**
     * domain takes part in equals and hashCode, so two objects with identical display values but
     * different domain objects are unequal.
     */
    public final TripWithData domain;
    public final UUID activityId;
    public final String name;
    public final String date;
    public final String place;
    public final ActivityType activityType;
    public final boolean showWatchIco;
    public final String timeSpan;
    public final MapRouteData mapRouteData;
    /**
     * cardData, segmentsData and photos are required lists, while quickRidesData and boatLogs may
     * be null; hashCode counts a null list as 0.
     */
    public final List<TripItem> cardData;
    public final List<TripItem> segmentsData;
    public final List<TripItem> quickRidesData;
    public final ChartData chartData;
    public final List<PhotoUI> photos;
    public final Unit elevationUnit;
    public final Unit distanceUnit;
    public final Unit speedUnit;
    /**
     * Nullable, unlike distanceUnit, which hashCode needs to be non-null.
     */
    public final DistanceUnit additionalDistanceUnit;
    public final SpeedUnit additionalSpeedUnit;
    public final boolean hasPreview;
    public final boolean fromWatch;
    public final boolean isBoat;
    public final List<String> boatLogs;

    /**
     * The id parameter is stored as activityId. The lists are kept by reference, not copied, so
     * later changes to a caller's list show through this object and alter its hash.
     */
    public ActivityDetailsUI(@NotNull TripWithData domain, @NotNull UUID id, @NotNull String name, @NotNull String date, @NotNull ActivityType activityType, boolean showWatchIco, @NotNull String timeSpan, @Nullable MapRouteData mapRouteData, @NotNull ArrayList<TripItem> cardData, @NotNull ArrayList<TripItem> segmentsData, @Nullable ArrayList<TripItem> quickRidesData, @NotNull ChartData chartData, @NotNull ArrayList<PhotoUI> photos, @NotNull Unit elevationUnit, @NotNull Unit distanceUnit, @NotNull Unit speedUnit, @Nullable DistanceUnit additionalDistanceUnit, @Nullable SpeedUnit additionalSpeedUnit, boolean hasPreview, boolean fromWatch, boolean isBoat, @Nullable ArrayList<String> boatLogs) {
        v0_2.n(id, "id");
        v0_2.n(date, "date");
        v0_2.n(activityType, "activityType");
        v0_2.n(timeSpan, "timeSpan");
        this.domain = domain;
        this.activityId = id;
        this.name = name;
        this.date = date;
        // place has no parameter, so every instance built by this constructor starts with a null
        // place.
        this.place = null;
        this.activityType = activityType;
        this.showWatchIco = showWatchIco;
        this.timeSpan = timeSpan;
        this.mapRouteData = mapRouteData;
        this.cardData = cardData;
        this.segmentsData = segmentsData;
        this.quickRidesData = quickRidesData;
        this.chartData = chartData;
        this.photos = photos;
        this.elevationUnit = elevationUnit;
        this.distanceUnit = distanceUnit;
        this.speedUnit = speedUnit;
        this.additionalDistanceUnit = additionalDistanceUnit;
        this.additionalSpeedUnit = additionalSpeedUnit;
        this.hasPreview = hasPreview;
        this.fromWatch = fromWatch;
        this.isBoat = isBoat;
        this.boatLogs = boatLogs;
    }

    @Override
    public boolean equals(Object obj) {
        // The same-reference check returns true before any of the 23 comparisons run; after that,
        // the first mismatch returns false.
        if (this == obj) return true;
        if (!(obj instanceof ActivityDetailsUI)) return false;
        ActivityDetailsUI other = (ActivityDetailsUI)obj;
        if (!v0_2.d(this.domain, other.domain)) return false;
        if (!v0_2.d(this.activityId, other.activityId)) return false;
        if (!v0_2.d(this.name, other.name)) return false;
        if (!v0_2.d(this.date, other.date)) return false;
        if (!v0_2.d(this.place, other.place)) return false;
        // activityType and the five unit fields are compared with != instead of through the
        // helper, so they match only when both objects hold the very same instance.
        if (this.activityType != other.activityType) return false;
        if (this.showWatchIco != other.showWatchIco) return false;
        if (!v0_2.d(this.timeSpan, other.timeSpan)) return false;
        if (!v0_2.d(this.mapRouteData, other.mapRouteData)) return false;
        if (!v0_2.d(this.cardData, other.cardData)) return false;
        if (!v0_2.d(this.segmentsData, other.segmentsData)) return false;
        if (!v0_2.d(this.quickRidesData, other.quickRidesData)) return false;
        if (!v0_2.d(this.chartData, other.chartData)) return false;
        if (!v0_2.d(this.photos, other.photos)) return false;
        if (this.elevationUnit != other.elevationUnit) return false;
        if (this.distanceUnit != other.distanceUnit) return false;
        if (this.speedUnit != other.speedUnit) return false;
        if (this.additionalDistanceUnit != other.additionalDistanceUnit) return false;
        if (this.additionalSpeedUnit != other.additionalSpeedUnit) return false;
        if (this.hasPreview != other.hasPreview) return false;
        if (this.fromWatch != other.fromWatch) return false;
        if (this.isBoat != other.isBoat) return false;
        if (!v0_2.d(this.boatLogs, other.boatLogs)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // domain, activityId, activityType, chartData and the three main units are hashed with a
        // direct hashCode call. Each must be non-null or this throws NullPointerException, and the
        // @NotNull annotations do not enforce that by themselves.
        int result = this.domain.hashCode() * 31;
        result = (this.activityId.hashCode() + result) * 31;
        result = android.support.v4.media.session.a_2.g(this.name, result, 31);
        result = android.support.v4.media.session.a_2.g(this.date, result, 31);
        // place, like mapRouteData, quickRidesData, the two additional units and boatLogs, may be
        // null and then adds 0 before the multiply by 31.
        result = (result + (this.place == null ? 0 : this.place.hashCode())) * 31;
        result = (this.activityType.hashCode() + result) * 31;
        // The three boolean flags, like name, date, timeSpan and the required lists, are folded in
        // through helper calls that receive the running result and 31.
        result = android.support.v4.media.session.a_2.h(this.showWatchIco, result, 31);
        result = android.support.v4.media.session.a_2.g(this.timeSpan, result, 31);
        result = (result + (this.mapRouteData == null ? 0 : this.mapRouteData.hashCode())) * 31;
        result = c0_2.c(this.cardData, result, 31);
        result = c0_2.c(this.segmentsData, result, 31);
        result = (result + (this.quickRidesData == null ? 0 : this.quickRidesData.hashCode())) * 31;
        result = (this.chartData.hashCode() + result) * 31;
        result = c0_2.c(this.photos, result, 31);
        result = (this.elevationUnit.hashCode() + result) * 31;
        result = (this.distanceUnit.hashCode() + result) * 31;
        result = (this.speedUnit.hashCode() + result) * 31;
        result = (result + (this.additionalDistanceUnit == null ? 0 : this.additionalDistanceUnit.hashCode())) * 31;
        result = (result + (this.additionalSpeedUnit == null ? 0 : this.additionalSpeedUnit.hashCode())) * 31;
        result = android.support.v4.media.session.a_2.h(this.hasPreview, result, 31);
        result = android.support.v4.media.session.a_2.h(this.fromWatch, result, 31);
        result = android.support.v4.media.session.a_2.h(this.isBoat, result, 31);
        return result + (this.boatLogs != null ? this.boatLogs.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The label printed for activityId is "id", matching the constructor parameter rather than
        // the field name.
        return "ActivityDetailsUI(domain=" + this.domain + ", id=" + this.activityId + ", name=" + this.name + ", date=" + this.date + ", place=" + this.place + ", activityType=" + this.activityType + ", showWatchIco=" + this.showWatchIco + ", timeSpan=" + this.timeSpan + ", mapRouteData=" + this.mapRouteData + ", cardData=" + this.cardData + ", segmentsData=" + this.segmentsData + ", quickRidesData=" + this.quickRidesData + ", chartData=" + this.chartData + ", photos=" + this.photos + ", elevationUnit=" + this.elevationUnit + ", distanceUnit=" + this.distanceUnit + ", speedUnit=" + this.speedUnit + ", additionalDistanceUnit=" + this.additionalDistanceUnit + ", additionalSpeedUnit=" + this.additionalSpeedUnit + ", hasPreview=" + this.hasPreview + ", fromWatch=" + this.fromWatch + ", isBoat=" + this.isBoat + ", boatLogs=" + this.boatLogs + ")";
    }
}
