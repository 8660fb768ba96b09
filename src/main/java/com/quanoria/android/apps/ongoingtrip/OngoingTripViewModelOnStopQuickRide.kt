/*
 * Stops a quick ride by calling the repository's concrete implementation directly.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl

internal suspend fun OngoingTripViewModel.onStopQuickRideBody() {
    (tripFlowRepository as TripFlowRepositoryImpl).stopQuickRide()
}
