package com.quanoria.android.apps.ongoingtrip.navigation

import navigation.NavigationKeys

/**
 * Stateless singleton holding two fixed strings; route and destination are distinct keys. A value:
 * the nav graph builder passes it on with the route.
 */
object OngoingTripNavigation : NavigationKeys {
    override fun route(): String = "ongoing_trip_route"

    override fun destination(): String = "ongoing_trip_destination"
}
