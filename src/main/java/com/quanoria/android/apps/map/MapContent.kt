/*
 * Holds every argument of a showMap call, together with Compose's changed and default bit masks,
 * so the call can be replayed as a function of a Composer and an int. Invoking it forwards all
 * stored values by position with the supplied composer, so the field order must match showMap's
 * parameter order.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.tracker.mapmodel.MapBoundingBox
import trip.MapRouteData
import mapstate.MapData
import mapstate.TrailGroup

private class MapContent(
    val modifier: Modifier?,
    val showMyLocation: Boolean,
    val followLocation: Boolean,
    val onGoToPremium: () -> Unit,
    val interactionEnabled: Boolean,
    val wholeMapClick: () -> Unit,
    val onMapMove: () -> Unit,
    val mapRoute: MapRouteData?,
    val selectedPoint: Pair<Double, Double>?,
    val showDownload: Boolean,
    val name: String?,
    val tripId: String?,
    val skiResortId: Long?,
    val parkResortTrails: List<MapData>?,
    val boxOverlay: MapBoundingBox?,
    val boxOverlayDontDraw: Boolean,
    val showParkResorts: Boolean,
    val zoomOnLocation: Pair<Double, Double>?,
    val dummy: Boolean,
    val onParkTrailsChanged: ((List<TrailGroup>) -> Unit)?,
    val mapboxAnnotationPlacement: MapboxAnnotationPlacement?,
    val viewModel: MapViewModel,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val default: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The int argument is ignored. The first changed mask gets bit 1 set before
        // updateChangedFlags, the other two masks go through updateChangedFlags without that bit,
        // and default is forwarded unchanged.
        MapComposablesKt.showMap(
            modifier,
            showMyLocation,
            followLocation,
            onGoToPremium,
            interactionEnabled,
            wholeMapClick,
            onMapMove,
            mapRoute,
            selectedPoint,
            showDownload,
            name,
            tripId,
            skiResortId,
            parkResortTrails,
            boxOverlay,
            boxOverlayDontDraw,
            showParkResorts,
            zoomOnLocation,
            dummy,
            onParkTrailsChanged,
            mapboxAnnotationPlacement,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            default
        )
    }
}
