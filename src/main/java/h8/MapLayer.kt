package h8

import com.mousebird.maply.MapController
import com.quanoria.android.apps.maps.views.LabMap
import i8.MapDataSource
import r8.LayerOptions

/**
 * The map as the older version's screens see it, drawn by a map control from a data source.
 */
class MapLayer(private val dataSource: MapDataSource, private var mapControl: MapController?) : LabMap() {

    private var options: LayerOptions? = null
    private var paused = false

    fun applyOptions(options: LayerOptions) {
        this.options = options
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    /** Lets go of the control; the layer draws nothing after this. */
    fun destroy() {
        mapControl = null
    }
}
