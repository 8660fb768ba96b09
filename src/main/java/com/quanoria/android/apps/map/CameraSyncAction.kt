package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState
import com.utsman.osmandcompose.CameraState
import mapstate.MapState
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapController

/**
 * Moves the camera to the box overlay or, before the initial animation, to the route or the location.
 *
 * @param boxOverlay box overlay
 * @param mapState map state
 * @param cameraState camera state
 * @param wasInitialAnimation set once the initial animation has run
 */
class CameraSyncAction(
    private val boxOverlay: BoundingBox?,
    private val mapState: MapState,
    private val cameraState: CameraState,
    private val wasInitialAnimation: MutableState<Boolean>
) : () -> Unit {
    /**
     * The box overlay always wins. The route box and then the location are used only before the
     * initial animation has run. After that, nothing moves when there is no box overlay.
     */
    override fun invoke() {
        if (boxOverlay != null) {
            println("========================= WTF??? 44444? ${mapState.location}")
            cameraState.a()
            cameraState.b(boxOverlay, false)
        } else {
            if (!wasInitialAnimation.value && mapState.routeData?.useBoundingBox == true) {
                println("========================= WTF??? 55555? ${mapState.location}")
                mapState.routeData?.let {
                    val box = it.boundingBox()
                    cameraState.a()
                    cameraState.b(box, false)
                }
            } else {
                if (!wasInitialAnimation.value) {
                    println("========================= WTF??? 333333? ${mapState.location}")
                    // A null location leaves the camera unmoved. No catch surrounds this block, so
                    // a map without a controller makes invoke throw IllegalStateException.
                    mapState.location?.let {
                        cameraState.a()
                        val mapController = cameraState.e?.controller
                            ?: throw IllegalStateException("Invalid Map attached!")
                        (mapController as MapController).animateTo(it, 18.0,
                            0L,
                            null, null)
                    }
                }
            }
        }
    }

}
