package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapstate.MapData

internal class ParkTrailsZoomEffect(
    private val parkResortTrails: List<MapData>?,
    private val scope: CoroutineScope,
    private val cameraState: CameraState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // A null list zooms nothing; an empty list still calls zoomToTrails, which leaves the
        // camera as it is. Launching lets this return without waiting for it.
        parkResortTrails?.let {
            scope.launch {
                zoomToTrails(it, cameraState)
            }
        }
    }
}
