package com.quanoria.android.apps.activitydetailsquickrides

import app.ui.quickride.QuickRideUiState
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import errors.errorMessage
import loadstate.LoadState
import profile.UserProfile
import trip.QuickRide
import trip.TripWithData

/**
 * Turns the trip and the user into the screen state: one entry per quick ride of the trip (top and
 * average speed, time, distance in the chosen units). The user is shown only once loaded.
 */
internal fun quickRidesUiStateStream(
    display: Display,
    preferences: PreferencesStore,
): suspend (LoadState<TripWithData>, LoadState<UserProfile>) -> QuickRidesUiState = { trip, user ->
    when (trip) {
        is LoadState.Loading -> QuickRidesLoadingState.INSTANCE
        is LoadState.Failure -> QuickRidesErrorState(trip.error?.errorMessage() ?: "Error")
        is LoadState.Success -> {
            val speedUnit = preferences.getSpeedUnit()
            val distanceUnit = preferences.getDistanceUnit()
            val rides = trip.data.quickRides.filterIsInstance<QuickRide>().map { ride ->
                QuickRideUiState(
                    display.speedAndUnit(speedUnit, ride.maxSpeed, null),
                    display.speedAndUnit(speedUnit, ride.avgSpeed, null),
                    UnitFormatter.formatDuration(ride.timeElapsed),
                    display.distanceAndUnit(distanceUnit, ride.distance, null),
                )
            }
            QuickRidesContentState(ArrayList(rides), (user as? LoadState.Success)?.data)
        }
    }
}
