package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState
import com.utsman.osmandcompose.MapProperties
import com.utsman.osmandcompose.ZoomButtonVisibility
import wk.b_2

/**
 * Applies the map properties: scaled tiles, the current layer and hidden zoom buttons.
 *
 * @param mapProperties used map properties
 * @param layer current layer
 */
class MapPropertiesReset(
    private val mapProperties: MutableState<MapProperties>,
    private val layer: MutableState<b_2>
) : () -> Unit {
    override fun invoke() {
        // Each copy keeps the other fields, so only tile scaling, the tile source taken from the
        // current layer and zoom-button visibility change here.
        mapProperties.value = mapProperties.value.copy(isTilesScaledToDpi = true).copy(
            tileSource = layer.value
        ).copy(
            zoomButtonVisibility = ZoomButtonVisibility.NEVER
        ).copy()
    }
}
