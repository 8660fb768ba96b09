/*
 * Hosts a globe map inside a fragment and hands a ready map layer to a caller. setLayerOptions
 * must supply the options and callback first. onCreateView wraps the map control's view in a
 * container and marks the view as created. controlHasStarted then builds the layer, applies the
 * options and reports the layer after a short delay. Pause, resume and view destruction are
 * forwarded to the layer.
 */
package com.quanoria.android.apps.maps.front

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanoria.android.apps.maps.views.LabMap
import com.mousebird.maply.GlobeMapFragment
import h8.MapLayer
import i8.MapContainer
import i8.MapDataSource
import r8.LayerOptions

class MapFragment: GlobeMapFragment() {

    private var mapLayer: MapLayer? = null
    /**
     * True only once onCreateView has found a context and built the container; controlHasStarted
     * does nothing until then.
     */
    private var viewCreated: Boolean = false

    /**
     * Both lateinit fields are set by setLayerOptions. If controlHasStarted runs first, reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var onMapReadyCallback: LabMap.OnMapReadyCallback
    private lateinit var mainLayerOptions: LayerOptions

    private fun notifyMapReady(mapLayer: MapLayer) {
        // Handler() binds to the calling thread's Looper and posts 25 ms later, so mapLayer has
        // already been assigned below by the time the callback runs.
        Handler().postDelayed({
            this@MapFragment.onMapReadyCallback.onMapReady(mapLayer)
        }, 25)
    }

    override fun controlHasStarted() {
        if(!viewCreated) return
        val mapDataSource = MapDataSource(this)
        val newMapLayer = MapLayer(mapDataSource, mapControl)
        newMapLayer.applyOptions(mainLayerOptions)

        notifyMapReady(newMapLayer)
        mapLayer = newMapLayer
    }

    fun setLayerOptions(mainLayerOptions: LayerOptions, onMapReadyCallback: LabMap.OnMapReadyCallback) {
        this.onMapReadyCallback = onMapReadyCallback
        this.mainLayerOptions = mainLayerOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setup base layer
        super.onCreateView(inflater, container, savedInstanceState)

        // Falls back to the fragment's own context when there is no container.
        val ctx = container?.context ?: context

        if(ctx != null) {
            //create globe container
            val mapContainer = MapContainer(ctx)
            mapContainer.id = View.generateViewId()
            mapContainer.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // add control to map container
            val view = baseControl.contentView
            view.id = View.generateViewId()
            mapContainer.addView(view)
            viewCreated = true

            return mapContainer
        }
        // Without a context the bare control view is returned and viewCreated stays false, so no
        // layer is ever built.
        return baseControl.contentView
    }

    override fun onDestroyView() {
        // The layer is destroyed before super and then nulled, so later pause and resume calls
        // never touch a destroyed layer.
        mapLayer?.destroy()
        mapLayer = null
        super.onDestroyView()
    }

    override fun onPause() {
        mapLayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        mapLayer?.resume()
        super.onResume()
    }
}
