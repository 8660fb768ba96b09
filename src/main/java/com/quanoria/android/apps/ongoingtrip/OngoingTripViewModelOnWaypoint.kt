package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl

/**
 * With no active trip, the call returns without adding the text.
 */
internal suspend fun OngoingTripViewModel.onWaypointBody(text: String) {
    // Waypoints are only added while a trip is active
    if ((tripHandler.tripFlowRepository as TripFlowRepositoryImpl).isTripActive()) {
        tripHandler.addLocationPoint(text, waypointData)
    }
}
