package com.quanoria.android.apps.savetrip.navigation

import navigation.NavigationKeys

/** The save-trip screen's keys. An object: the nav graph builder passes it on as a value. */
object SaveTripRoute : NavigationKeys {
    override fun destination(): String = "save_destination"

    override fun route(): String = "save_route"
}
