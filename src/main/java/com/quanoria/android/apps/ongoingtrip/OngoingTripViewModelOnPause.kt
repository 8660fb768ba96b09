/*
 * Logs a pause event, then pauses the trip through the flow repository, which must be a
 * TripFlowRepositoryImpl for the cast.
 */
package com.quanoria.android.apps.ongoingtrip

import analytics.EventTracker.logEvent
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.firebase.manager.lib.android.EventCategory

internal suspend fun OngoingTripViewModel.onPauseAction() {
    logEvent(EventCategory.ACTION, "ActionPauseTrip")

    (tripHandler.tripFlowRepository as TripFlowRepositoryImpl).pauseTrip()
}
