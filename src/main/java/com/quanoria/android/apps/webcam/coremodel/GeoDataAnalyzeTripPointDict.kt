package com.quanoria.android.apps.webcam.coremodel

import com.fenvinia.tripsbusiness.model.TripPoint

/**
 * endPoint may be null; each instance gets its own default list.
 */
data class GeoDataAnalyzeTripPointDict(
    var startPoint: TripPoint,
    var endPoint: TripPoint?,
    var tripPoints: MutableList<TripPoint> = mutableListOf()
)
