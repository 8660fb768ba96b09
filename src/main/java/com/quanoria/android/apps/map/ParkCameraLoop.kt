/*
 * With showParkResorts false this returns at once. Otherwise the loop never exits by itself and
 * stops only on cancellation, which delay detects, or on an exception from the check.
 */
package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Looks for parks around the camera position every two seconds.
internal class ParkCameraLoop(
    private val showParkResorts: Boolean,
    private val viewModel: MapViewModel,
    private val cameraState: CameraState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showParkResorts) {
            while (true) {
                val center = cameraState.geoPoint
                // Only the point (0, 0) is skipped.
                if (center.latitude != 0.0 || center.longitude != 0.0) {
                    viewModel.checkForParksWithCameraLocation(center)
                }
                // The wait comes after the check, so the first check runs immediately.
                delay(2000L)
            }
        }
    }
}
