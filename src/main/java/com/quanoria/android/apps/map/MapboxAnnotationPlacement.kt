package com.quanoria.android.apps.map

/**
 * Allowed placements of the Mapbox annotation
 */
enum class MapboxAnnotationPlacement {

    /**
     * Bottom start corner
     */
    BOTTOM_START,

    /**
     * Top end corner
     */
    TOP_END
}
