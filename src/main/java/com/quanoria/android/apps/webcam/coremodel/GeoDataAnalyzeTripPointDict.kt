/*
 * Holds a mutable run of trip points from a start point to an optional end point.
 */
package com.quanoria.android.apps.webcam.coremodel

import trip.TripPoint2 as TripPoint

data class GeoDataAnalyzeTripPointDict(
    var startPoint: TripPoint,
    var endPoint: TripPoint?,
    var tripPoints: MutableList<TripPoint> = mutableListOf()
)
