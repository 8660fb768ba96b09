package com.quanoria.android.apps.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.tracker.mapmodel.MapBoundingBox
import mapstate.MapData
import mapstate.TrailGroup
import trip.MapRouteData

/**
 * The map (MapComposablesKt.showMap) as Kotlin screens call it in compiled form: every argument by
 * position, then the composer and the change and default flags.
 */
fun showMap(
    modifier: Modifier?,
    showMyLocation: Boolean,
    followLocation: Boolean,
    onGoToPremium: () -> Unit,
    interactionEnabled: Boolean,
    wholeMapClick: (() -> Unit)?,
    onMapMove: (() -> Unit)?,
    mapRoute: MapRouteData?,
    selectedPoint: Pair<Double, Double>?,
    showDownload: Boolean,
    name: String?,
    tripId: String?,
    skiResortId: Long?,
    parkResortTrails: List<MapData>?,
    boxOverlay: MapBoundingBox?,
    boxOverlayDontDraw: Boolean,
    showParkResorts: Boolean,
    zoomOnLocation: Pair<Double, Double>?,
    dummy: Boolean,
    onParkTrailsChanged: ((List<TrailGroup>) -> Unit)?,
    mapboxAnnotationPlacement: MapboxAnnotationPlacement?,
    viewModel: MapViewModel?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    default: Int,
) = MapComposablesKt.showMap(
    modifier, showMyLocation, followLocation, onGoToPremium, interactionEnabled, wholeMapClick, onMapMove, mapRoute,
    selectedPoint, showDownload, name, tripId, skiResortId, parkResortTrails, boxOverlay, boxOverlayDontDraw,
    showParkResorts, zoomOnLocation, dummy, onParkTrailsChanged, mapboxAnnotationPlacement, viewModel, composer,
    changed, changed1, changed2, default,
)

/**
 * The map as source-level screens call it, by name: the location puck (centerPuck), following the
 * location, the premium screen (switchToMap), the route; the arguments not named keep showMap's
 * defaults, the map view model among them.
 */
@Composable
fun showMap(
    modifier: Modifier = Modifier,
    centerPuck: Boolean = false,
    isFollowing: Boolean = false,
    switchToMap: () -> Unit,
    onMapMove: (() -> Unit)? = null,
    route: MapRouteData? = null,
    placeAlignment: MapboxAnnotationPlacement? = null,
) {
    // Defaulted: isMini, onMapClick, and every argument from centerOnPoint to viewModel that has no
    // name here; onMapMove and the placement when not given.
    var default = 0x10 or 0x20 or 0x2FFF00
    if (onMapMove == null) default = default or 0x40
    if (placeAlignment == null) default = default or 0x100000
    MapComposablesKt.showMap(
        modifier, centerPuck, isFollowing, switchToMap, false, null, onMapMove, route, null, false, null, null, null,
        null, null, false, false, null, false, null, placeAlignment, null, currentComposer, 0, 0, 0, default,
    )
}
