package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation

/**
 * If endTrip returns null, nothing is removed and isDiscarded stays unchanged.
 */
internal suspend fun OngoingTripViewModel.onDiscardAction() {
    // end trip and delete it from repository
    val trip = tripHandler.endTrip() ?: return
    (tripsRepository as TripsRepositoryImplementation).removeTrip(trip)
    isDiscarded.emit(true)
}
