package com.quanoria.android.barometer.talvaria.navigation

import navigation.NavigationKeys

/** An object: the nav graph builder passes it on as a value. */
object BoatLogsListRoute : NavigationKeys {
    override fun destination(): String = "boat_logs_list_destination"

    // The placeholder {tripId} must be replaced with a trip ID before navigating.
    override fun route(): String = "boat_logs_list_route/tripId={tripId}"
}
