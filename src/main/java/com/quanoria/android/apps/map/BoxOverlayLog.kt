package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import kotlinx.coroutines.CoroutineScope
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

/** Keyed on the box overlay: [logBoxOverlay] as the effect the map launches. */
internal class BoxOverlayEffect(
    private val boxOverlay: BoundingBox?,
    private val cameraState: CameraState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logBoxOverlay(boxOverlay, cameraState)
}
