package com.quanoria.android.apps.settings.navigation

import navigation.NavigationKeys

/**
 * Route and destination are fixed strings, so renaming them changes every lookup that matches
 * these values. An object: the nav graph builder passes it on as a value.
 */
object AdditionalDevicesNavigation : NavigationKeys {
    override fun destination(): String = "additional_devices_destination"

    override fun route(): String = "additional_devices_route"
}
