/*
 * Passes the chosen activity type to the ongoing trip's flow repository.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.tracker.coremodel.ActivityType

/**
 * The cast throws if the repository is not a TripFlowRepositoryImpl.
 */
internal suspend fun OngoingTripViewModel.onActivityTypeAction(activityType: ActivityType) {
    // Set Activity Type
    (tripHandler.tripFlowRepository as TripFlowRepositoryImpl).setActivityType(activityType)
}
