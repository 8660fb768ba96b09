/*
 * Holds every argument of one MainContent call so that the call can be replayed later as a
 * (Composer, Int) function. Each replay passes the stored display type, trip flags, UI states,
 * route data, permission handler, event callbacks and modifier, and uses the Composer supplied by
 * the caller.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import trip.MapRouteData
import uistate.AltitudeUiState
import uistate.ParkResortUiState
import uistate.SpeedUiState

internal class MainContentLambda(
    @JvmField
    val displayType: TripUIDisplayType,
    @JvmField
    val isTripOn: Boolean,
    @JvmField
    val displayParkResorts: Boolean,
    @JvmField
    val followLocation: Boolean,
    @JvmField
    val altitudeData: AltitudeUiState,
    @JvmField
    val speedData: SpeedUiState,
    @JvmField
    val currentParkResort: ParkResortUiState,
    @JvmField
    val showBelnoLix: Boolean,
    @JvmField
    val mapRouteData: MapRouteData,
    @JvmField
    val permissionsHandler: PermissionHandler,
    @JvmField
    val onSos: () -> Unit,
    @JvmField
    val onRoute: () -> Unit,
    @JvmField
    val onImage: (Any?) -> Unit,
    @JvmField
    val onWaypoint: (Any?) -> Unit,
    @JvmField
    val onGetWaypointPoint: () -> Unit,
    @JvmField
    val onTripButton: () -> Unit,
    @JvmField
    val onMapMove: () -> Unit,
    @JvmField
    val onFollowLocation: () -> Unit,
    @JvmField
    val onGoToPremium: () -> Unit,
    @JvmField
    val onParkTrailsChanged: (Any?) -> Unit,
    @JvmField
    val modifier: Modifier,
    @JvmField
    val changedFlags: Int,
    @JvmField
    val changedFlags1: Int,
    @JvmField
    val changedFlags2: Int,
    @JvmField
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  /**
   * The changed argument is not read, and the stored flag words are used instead. Each of the
   * first three goes through updateChangedFlags, the first after OR-ing with 1 so its lowest bit
   * is always set. defaultFlags is passed as stored.
   */
  override fun invoke(composer: Composer, changed: Int) {
    MainContent(
        displayType,
        isTripOn,
        displayParkResorts,
        followLocation,
        altitudeData,
        speedData,
        currentParkResort,
        showBelnoLix,
        mapRouteData,
        permissionsHandler,
        onSos,
        onRoute,
        onImage,
        onWaypoint,
        onGetWaypointPoint,
        onTripButton,
        onMapMove,
        onFollowLocation,
        onGoToPremium,
        onParkTrailsChanged,
        modifier,
        composer,
        updateChangedFlags(changedFlags or 1),
        updateChangedFlags(changedFlags1),
        updateChangedFlags(changedFlags2),
        defaultFlags
    )
  }
}
