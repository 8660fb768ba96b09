package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState
import com.utsman.osmandcompose.CameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mapstate.MapState
import org.osmdroid.views.MapController

/**
 * Perform initial camera animation when map is loaded.
 *
 * @param mapState the map state
 * @param cameraState the camera state
 * @param wasInitialAnimation set once the initial animation has run
 */
suspend fun animateToInitialPosition(
    mapState: MapState,
    cameraState: CameraState,
    wasInitialAnimation: MutableState<Boolean>
) {
    // If we have route data with bounding box, use it for the initial camera position
    if (mapState.routeData?.useBoundingBox == true) {
        // The safe-call check above only passes when routeData exists, so it is non-null here.
        val box = mapState.routeData!!.boundingBox()
        println("=============== box boundingBox $box")
        try {
            cameraState.a()
            cameraState.b(box, wasInitialAnimation.value)
        } catch (e: Exception) {
            // Camera failures are ignored
        }
    } else {
        // Otherwise zoom to the location
        mapState.location?.let {
            try {
                cameraState.a()
                val zoomFactor = 18.0
                // Animate only once the initial animation has already happened
                val animationDuration = if (wasInitialAnimation.value) 350L else 0L

                // A map without a controller throws here, and the catch below swallows it, so the
                // camera stays where it is.
                val mapController = cameraState.e?.controller
                    ?: throw IllegalStateException("Invalid Map attached!")

                (mapController as MapController).animateTo(
                    it, zoomFactor,
                    animationDuration,
                    null, null
                )
            } catch (e: Exception) {
                // Camera failures are ignored
            }
        }
    }
    // Wait 150ms before marking that the initial animation has happened
    delay(150)
    // This is set even when the camera move failed or there was no location. Later calls on the
    // location path then animate over 350 ms instead of jumping with 0 ms.
    wasInitialAnimation.value = true
}

/** Keyed on the map state: [animateToInitialPosition] as the effect the map launches. */
internal class InitialCameraEffect(
    private val mapState: MapState,
    private val cameraState: CameraState,
    private val wasInitialAnimation: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        animateToInitialPosition(mapState, cameraState, wasInitialAnimation)
}
