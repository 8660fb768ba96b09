package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import org.osmdroid.util.BoundingBox

/**
 * Logs the box overlay and zooms the camera to it.
 *
 * @param boxOverlay box overlay
 * @param cameraState camera state
 */
fun logBoxOverlay(boxOverlay: BoundingBox?, cameraState: CameraState) {
    println("=============== box overlay $boxOverlay")
    // A null box only logs. Otherwise any exception thrown while moving the camera to the box is
    // swallowed.
    boxOverlay?.let {
        try {
            cameraState.b(it, true)
        } catch (e: Exception) {
            // Camera failures are ignored
        }

    }
}
