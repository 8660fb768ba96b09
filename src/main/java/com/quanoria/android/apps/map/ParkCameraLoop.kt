package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// Looks for parks around the camera position every two seconds.
private suspend fun ParkCameraLoop(
    showParkResorts: Boolean,
    viewModel: MapViewModel,
    cameraState: CameraState
) {
    if (showParkResorts) {
        // This loop only ends when the calling coroutine is cancelled, which takes effect at the
        // delay.
        while (true) {
            val center = cameraState.a.value
            // Only the point (0, 0) is skipped.
            if (center.latitude != 0.0 || center.longitude != 0.0) {
                // Each check runs in viewModelScope without being awaited, so checks can overlap
                // and may outlive this loop.
                viewModel.viewModelScope.launch {
                    mapViewModelCheckForParksWithCameraLocation(viewModel, center)
                }
            }
            delay(2000L)
        }
    }

}
