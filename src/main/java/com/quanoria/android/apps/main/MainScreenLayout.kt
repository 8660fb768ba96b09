/*
 * Lays out the main screen body and hosts the trip content inside the ad screen. Every constructor
 * value except the modifier is forwarded unchanged into a TripContent, which AdsScreen receives as
 * its content. The modifier and the inner padding passed to invoke are the only inputs used here.
 * The activityTypeSelectVisible state travels down to TripContent, where it drives the activity
 * type sheet.
 */
package com.quanoria.android.apps.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.uiads.AdsScreen
import stats.AltitudeUiState
import stats.CurrentParkResortState
import stats.SpeedUiState
import trip.MapRouteData

/**
 * Main screen body, padded by the top of the given inner padding.
 */
internal class MainScreenLayout(

    private val modifier: Modifier,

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
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        innerPadding: PaddingValues
    ) {
        // Only the top of innerPadding becomes padding, and bottom, start and end are ignored
        // here. consumeWindowInsets then marks the whole padding as consumed, so descendants using
        // inset modifiers do not add the same insets again. For example, a 24dp top inset already
        // applied here is not applied a second time further down. The caller's modifier comes
        // first, so its effects wrap this padding.
        Box(
            modifier = modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize()
        ) {
            AdsScreen(
                content = TripContent(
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

                    onSetActivityType = onSetActivityType,

                    activityTypeSelectVisible = activityTypeSelectVisible
                )
            )
        }
    }
}
