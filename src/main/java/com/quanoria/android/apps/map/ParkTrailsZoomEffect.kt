package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapstate.MapData

private suspend fun ParkTrailsZoomEffect(
    parkResortTrails: List<MapData>?,
    scope: CoroutineScope,
    cameraState: CameraState
) {
    // A null list zooms nothing, but an empty list still starts a zoom. Launching lets this return
    // without waiting for it.
    parkResortTrails?.let {
        scope.launch {
            zoomToTrails(it, cameraState)
        }
    }

}
