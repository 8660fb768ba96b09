package com.quanoria.android.apps.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import trip.MapRouteData

/**
 * The map of the main screen, as the main screen calls it: showMap as the main map, following the
 * location when asked, with the running trip's route; every other showMap argument keeps its
 * default (the map view model among them). The location puck, the map's controls, the bike layer
 * and the park trails are showMap's own and not set from here.
 */
@Composable
fun MapView(
    modifier: Modifier,
    showUserLocation: Boolean,
    followLocation: Boolean,
    onGoToPremium: () -> Unit,
    onMapMove: () -> Unit,
    routeData: MapRouteData?,
    showControls: Boolean,
    isBike: Boolean,
    onParkTrailsChanged: (Boolean) -> Unit,
) {
    MapComposablesKt.showMap(
        modifier, true, followLocation, onGoToPremium, false, null, onMapMove, routeData, null, false,
        null, null, null, null, null, false, false, null, false, null, null, null,
        currentComposer, 0, 0, 0, 0x3FFF20,
    )
}
