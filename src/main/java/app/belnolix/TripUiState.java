/*
 * Holds one immutable snapshot of a trip screen: the trip id, display mode, map route, top and
 * bottom card lists, chart, units, activity, trip state, the optional grid and belnoLix sections,
 * and the location source. The constructor passes five values to v0_2.n before it stores anything.
 * Equality checks every field, using identity for units, enums and state and v0_2.d for the rest.
 * hashCode folds the fields in declaration order and treats only the optional fields as possibly
 * null.
 */
package app.belnolix;

import androidx.compose.ui.graphics.vector.c0_2;

import app.chart.ChartData;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType;
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;
import com.quanoria.android.apps.webcam.coremodel.LocationSource;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;
import java.util.UUID;

import trip.MapRouteData;

public final class TripUiState {
    /**
     * Given to v0_2.n in the constructor and dereferenced first in hashCode.
     */
    public final UUID tripId;

    public final TripUIDisplayType displayType;

    public final boolean followLocation;

    /**
     * May be null; hashCode counts a null route as 0.
     */
    public final MapRouteData mapRouteData;

    /**
     * Given to v0_2.n along with tripCardBottomData; both lists are folded into the hash through
     * c0_2.c.
     */
    public final List tripCardTopData;

    public final List tripCardBottomData;

    /**
     * Not null-checked by the constructor, yet hashCode calls chartData.hashCode directly.
     */
    public final ChartData chartData;

    /**
     * distanceUnit, elevationUnit and speedUnit are compared by identity in equals and hashed
     * without a null guard.
     */
    public final Unit distanceUnit;

    public final Unit elevationUnit;

    public final Unit speedUnit;

    /**
     * Optional. Both additional units hash as 0 when null.
     */
    public final DistanceUnit additionalDistanceUnit;

    public final SpeedUnit additionalSpeedUnit;

    public final ActivityType activityType;

    public final TripState state;

    /**
     * gridAdvancedUI, gridBasicUI and belnoLix are each optional, and each adds 0 to the hash when
     * absent.
     */
    public final GridAdvancedUI gridAdvancedUI;

    public final GridBasicUI gridBasicUI;

    public final BelnoLix belnoLix;

    /**
     * Not checked in the constructor but dereferenced in hashCode, so it must be non-null before
     * the state is hashed.
     */
    public final LocationSource locationSource;

    public TripUiState(UUID id, TripUIDisplayType displayType, boolean followLocation, MapRouteData mapRouteData, List tripCardTopData, List tripCardBottomData, ChartData chartData, Unit distanceUnit, Unit elevationUnit, Unit speedUnit, DistanceUnit additionalDistanceUnit, SpeedUnit additionalSpeedUnit, ActivityType activityType, TripState state, GridAdvancedUI gridAdvancedUI, GridBasicUI gridBasicUI, BelnoLix belnoLix, LocationSource locationSource) {
        // These checks run before any assignment, so a rejected argument leaves no partly built
        // object.
        v0_2.n(id, "id");
        v0_2.n(tripCardTopData, "tripCardTopData");
        v0_2.n(tripCardBottomData, "tripCardBottomData");
        v0_2.n(activityType, "activityType");
        v0_2.n(state, "state");
        this.tripId = id;
        this.displayType = displayType;
        this.followLocation = followLocation;
        this.mapRouteData = mapRouteData;
        this.tripCardTopData = tripCardTopData;
        this.tripCardBottomData = tripCardBottomData;
        this.chartData = chartData;
        this.distanceUnit = distanceUnit;
        this.elevationUnit = elevationUnit;
        this.speedUnit = speedUnit;
        this.additionalDistanceUnit = additionalDistanceUnit;
        this.additionalSpeedUnit = additionalSpeedUnit;
        this.activityType = activityType;
        this.state = state;
        this.gridAdvancedUI = gridAdvancedUI;
        this.gridBasicUI = gridBasicUI;
        this.belnoLix = belnoLix;
        this.locationSource = locationSource;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TripUiState)) {
            return false;
        }
        TripUiState other = (TripUiState) object;
        // Fields compared with == must be the same instance. Two equal but distinct Unit or
        // SpeedUnit objects would make otherwise identical states unequal.
        return v0_2.d(this.tripId, other.tripId) && this.displayType == other.displayType
                && this.followLocation == other.followLocation && v0_2.d(this.mapRouteData, other.mapRouteData)
                && v0_2.d(this.tripCardTopData, other.tripCardTopData) && v0_2.d(this.tripCardBottomData, other.tripCardBottomData)
                && v0_2.d(this.chartData, other.chartData) && this.distanceUnit == other.distanceUnit
                && this.elevationUnit == other.elevationUnit && this.speedUnit == other.speedUnit
                && this.additionalDistanceUnit == other.additionalDistanceUnit && this.additionalSpeedUnit == other.additionalSpeedUnit
                && this.activityType == other.activityType && this.state == other.state
                && v0_2.d(this.gridAdvancedUI, other.gridAdvancedUI) && v0_2.d(this.gridBasicUI, other.gridBasicUI)
                && v0_2.d(this.belnoLix, other.belnoLix) && v0_2.d(this.locationSource, other.locationSource);
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain. Reordering any step changes every hash value, but equal
        // states still hash alike.
        int hashCode = (this.tripId.hashCode() * 31) + this.displayType.hashCode();
        // a_2.h folds the boolean followLocation into the running value.
        int h = android.support.v4.media.session.a_2.h(this.followLocation, hashCode * 31, 31);
        MapRouteData mapRouteData = this.mapRouteData;
        int hashCode2 = (h + (mapRouteData == null ? 0 : mapRouteData.hashCode())) * 31;
        int hashCode3 = c0_2.c(this.tripCardBottomData, c0_2.c(this.tripCardTopData, hashCode2, 31), 31);
        // Four mandatory fields are folded here without null checks, so a null in any of them
        // throws NullPointerException.
        int hashCode4 = (((((((hashCode3 + this.chartData.hashCode()) * 31) + this.distanceUnit.hashCode()) * 31) + this.elevationUnit.hashCode()) * 31) + this.speedUnit.hashCode()) * 31;
        DistanceUnit distanceUnit = this.additionalDistanceUnit;
        int hashCode5 = (hashCode4 + (distanceUnit == null ? 0 : distanceUnit.hashCode())) * 31;
        SpeedUnit speedUnit = this.additionalSpeedUnit;
        int hashCode6 = (((((hashCode5 + (speedUnit == null ? 0 : speedUnit.hashCode())) * 31) + this.activityType.hashCode()) * 31) + this.state.hashCode()) * 31;
        GridAdvancedUI gridAdvancedUI = this.gridAdvancedUI;
        int hashCode7 = (hashCode6 + (gridAdvancedUI == null ? 0 : gridAdvancedUI.hashCode())) * 31;
        GridBasicUI gridBasicUI = this.gridBasicUI;
        int hashCode8 = (hashCode7 + (gridBasicUI == null ? 0 : gridBasicUI.hashCode())) * 31;
        BelnoLix belnoLix = this.belnoLix;
        int hashCode9 = (hashCode8 + (belnoLix == null ? 0 : belnoLix.hashCode())) * 31;
        // locationSource is added last, without a further multiply by 31.
        return this.locationSource.hashCode() + hashCode9;
    }

    @Override
    public final String toString() {
        // The label printed is OngoingTripUI, not the class name.
        StringBuilder sb = new StringBuilder("OngoingTripUI(id=");
        sb.append(this.tripId);
        sb.append(", displayType=");
        sb.append(this.displayType);
        sb.append(", followLocation=");
        sb.append(this.followLocation);
        sb.append(", mapRouteData=");
        sb.append(this.mapRouteData);
        sb.append(", tripCardTopData=");
        sb.append(this.tripCardTopData);
        sb.append(", tripCardBottomData=");
        sb.append(this.tripCardBottomData);
        sb.append(", chartData=");
        sb.append(this.chartData);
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
        sb.append(", activityType=");
        sb.append(this.activityType);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", gridAdvancedUI=");
        sb.append(this.gridAdvancedUI);
        sb.append(", gridBasicUI=");
        sb.append(this.gridBasicUI);
        sb.append(", belnoLix=");
        sb.append(this.belnoLix);
        sb.append(", locationSource=");
        sb.append(this.locationSource);
        sb.append(')');
        return sb.toString();
    }
}
