/*
 * When invoked, picks the camera's starting view from the park trails, the route or the last
 * location, and writes it into the CameraProperty's d field or its a and b fields.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.State
import com.utsman.osmandcompose.CameraProperty
import mapstate.MapData
import mapstate.MapState

private class ParkCameraInit(
    val parkResortTrails: List<MapData>?,
    val mapData: State<MapState>
) : Function1<CameraProperty, kotlin.Unit> {
    override fun invoke(cameraProperty: CameraProperty) {
        // A null list and an empty list both fall back to the route or the last location. If
        // neither applies, a and b stay untouched.
        if (parkResortTrails == null || parkResortTrails.isEmpty()) {
            val showRoute = mapData.value.routeData?.visible == true
            if (showRoute) {
                cameraProperty.d = mapData.value.routeData?.boundingBox()
            } else {
                cameraProperty.d = null
                mapData.value.lastLocation?.let { loc ->
                    cameraProperty.a = loc
                    cameraProperty.b = 18.0
                }
            }
        } else {
            parkResortTrails.firstOrNull()?.points?.firstOrNull()?.let {
                cameraProperty.a = it
                cameraProperty.b = 18.0
            }
        }
    }
}
