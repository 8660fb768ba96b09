package com.quanoria.android.barometer.parkresorts.navigation

import navigation.NavigationKeys

/** The park resort details screen's navigation keys (a value: the nav graph builder passes it on). */
object ParkResortDetailsRoute : NavigationKeys {
    override fun route(): String = "park_resort_details_route/{id}"

    override fun destination(): String = "park_resort_details_destination"
}
