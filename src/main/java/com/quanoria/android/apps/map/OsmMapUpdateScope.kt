package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.utsman.osmandcompose.CameraState
import mapstate.MapState
import org.osmdroid.util.BoundingBox

/**
 * Recomposes [OSMMap] with the same arguments.
 *
 * @param cameraState camera state
 * @param mapState map state
 * @param sourceUrl source URL
 * @param onMapMove callback
 * @param modifier UI modifier
 * @param boxOverlay bounding box to zoom to
 * @param boxOverlayDontDraw if true, do not draw the bounding box
 * @param nightMode enable night mode
 * @param changed the change flags of the first call
 * @param default the default flags of the first call
 */
class OsmMapUpdateScope(
    private val cameraState: CameraState,
    private val mapState: MapState,
    private val sourceUrl: String,
    private val onMapMove: () -> Unit,
    private val modifier: Modifier?,
    private val boxOverlay: BoundingBox?,
    private val boxOverlayDontDraw: Boolean,
    private val nightMode: Boolean,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * Holds every argument so that the same OSMMap call can be replayed as a composable lambda.
     * The arguments are positional, so their order must match OSMMap's parameters.
     */
    override fun invoke(composer: Composer, i: Int) {
        MapComposablesKt.showOsmMap(
            cameraState,
            mapState,
            sourceUrl,
            onMapMove,
            modifier,
            boxOverlay,
            boxOverlayDontDraw,
            nightMode,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
