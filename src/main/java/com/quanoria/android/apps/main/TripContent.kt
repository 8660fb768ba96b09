/*
 * Stacks the map and trip content under an activity type selection sheet that fills the same area.
 * All values except onSetActivityType and activityTypeSelectVisible go to MainContent. Those two
 * go only to the sheet, whose visibility is read from the shared MutableState and cleared by
 * ActivityTypeHideAction. Hiding the sheet therefore needs no callback from the caller, because
 * writing false to the state triggers recomposition with isVisible false.
 */
package com.quanoria.android.apps.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.uitrip.ActivityTypeSelectSheet
import com.quanoria.android.apps.uitrip.TripCardConstants
import stats.AltitudeUiState
import stats.CurrentParkResortState
import stats.SpeedUiState
import trip.MapRouteData

/**
 * Actual layout of the main content
 */
internal class TripContent(
    private val displayType: TripUIDisplayType,
    private val isTripOn: Boolean,
    private val displayParkResorts: Boolean,
    private val followLocation: Boolean,
    private val altitudeData: AltitudeUiState,
    private val speedData: SpeedUiState,
    private val currentParkResort: CurrentParkResortState,
    private val showBelnoLix: Boolean,
    private val mapRouteData: MapRouteData,
    private val permissionsHandler: PermissionHandler,

    private val onSos: () -> Unit,
    private val onRoute: () -> Unit,
    private val onImage: (Any?) -> Unit,
    private val onWaypoint: (Any?) -> Unit,
    private val onGetWaypointPoint: () -> Unit,
    private val onTripButton: () -> Unit,
    private val onMapMove: () -> Unit,
    private val onFollowLocation: () -> Unit,
    private val onGoToPremium: () -> Unit,
    private val onParkTrailsChanged: (Any?) -> Unit,
    private val onSetActivityType: (Any?) -> Unit,

    private val activityTypeSelectVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Box draws later children on top of earlier ones, so the sheet overlays MainContent.
        // Swapping the two calls would put the sheet underneath MainContent.
        Box(modifier = Modifier.fillMaxSize()) {
            MainContent(
                displayType = displayType,
                isTripOn = isTripOn,
                displayParkResorts = displayParkResorts,
                followLocation = followLocation,
                altitudeData = altitudeData,
                speedData = speedData,

                currentParkResort = currentParkResort,
                showBelnoLix = showBelnoLix,
                mapRouteData = mapRouteData,
                permissionsHandler = permissionsHandler,
                onSos = onSos,
                onRoute = onRoute,
                onImage = onImage,
                onWaypoint = onWaypoint,
                onGetWaypointPoint = onGetWaypointPoint,
                onTripButton = onTripButton,
                onMapMove = onMapMove,
                onFollowLocation = onFollowLocation,
                onGoToPremium = onGoToPremium,

                onParkTrailsChanged = onParkTrailsChanged,
            )
            // Reading activityTypeSelectVisible.value here subscribes this composition to the
            // state, so any write to it recomposes and updates isVisible. remember has no key, so
            // onHide is built once and keeps writing to the MutableState given on first
            // composition. The same state instance must therefore be passed on later
            // recompositions.
            ActivityTypeSelectSheet(
                isVisible = activityTypeSelectVisible.value,
                activityTypes = TripCardConstants.activityTypes,
                onSetActivityType = onSetActivityType,
                onHide = remember { ActivityTypeHideAction(activityTypeSelectVisible) }
            )
        }
    }
}
