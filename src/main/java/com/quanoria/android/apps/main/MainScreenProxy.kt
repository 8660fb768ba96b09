/*
 * Captures a full set of MainScreen arguments so they can be rendered later as a parameterless
 * composable lambda. Each constructor value is stored as a field, and invoke passes it back by
 * name with no defaults, conversions or checks in between. Because the fields are fixed at
 * construction, the proxy shows a snapshot. Changed data needs a new proxy instance, or
 * recomposition keeps showing the captured values.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import profile.UserProfile
import stats.AltitudeUiState
import stats.CurrentParkResortState
import stats.SpeedUiState
import trip.MapRouteData

/** Calls [MainScreen] again with the captured arguments. */
internal class MainScreenProxy(
    private val displayType: TripUIDisplayType,
    private val showActivityTypeSelect: Boolean,
    private val user: UserProfile,
    private val isTripOn: Boolean,
    private val displayParkResorts: Boolean,
    private val followLocation: Boolean,
    private val altitudeData: AltitudeUiState,
    private val speedData: SpeedUiState,
    private val showBelnoLix: Boolean,
    private val mapRouteData: MapRouteData,
    private val activityType: ActivityType,
    private val currentParkResort: CurrentParkResortState,
    private val permissionsHandler: PermissionHandler,
    private val onFollowLocation: () -> Unit,
    private val onTripButton: () -> Unit,
    private val onSetActivityType: (Any?) -> Unit,
    private val onSos: () -> Unit,
    private val onRoute: () -> Unit,
    private val onImage: (Any?) -> Unit,
    private val onWaypoint: (Any?) -> Unit,
    private val onGetWaypointPoint: () -> Unit,
    private val onMapMove: () -> Unit,
    private val onShowUser: () -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val onGoToPremium: () -> Unit,
    private val onParkTrailsChanged: (Any?) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    /**
     * Must be called from a composable context, since it emits MainScreen directly into the
     * current composition.
     */
    @Composable
    override fun invoke() {
        // Named arguments keep this call correct regardless of field order. The four callbacks
        // typed (Any?) -> Unit accept any value, so the compiler cannot catch a wrong payload type
        // passed through them.
        MainScreen(
            displayType = displayType,
            showActivityTypeSelect = showActivityTypeSelect,
            user = user,
            isTripOn = isTripOn,
            displayParkResorts = displayParkResorts,
            followLocation = followLocation,
            altitudeData = altitudeData,
            speedData = speedData,
            showBelnoLix = showBelnoLix,
            mapRouteData = mapRouteData,
            activityType = activityType,
            currentParkResort = currentParkResort,
            permissionsHandler = permissionsHandler,
            onFollowLocation = onFollowLocation,
            onTripButton = onTripButton,
            onSetActivityType = onSetActivityType,
            onSos = onSos,
            onRoute = onRoute,
            onImage = onImage,
            onWaypoint = onWaypoint,
            onGetWaypointPoint = onGetWaypointPoint,
            onMapMove = onMapMove,
            onShowUser = onShowUser,
            onShowNavMenu = onShowNavMenu,
            onGoToPremium = onGoToPremium,
            onParkTrailsChanged = onParkTrailsChanged,
            modifier = modifier
        )
    }
}
