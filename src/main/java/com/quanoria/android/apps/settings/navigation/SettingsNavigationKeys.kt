/*
 * Gives the settings screen's navigation its fixed route and destination strings.
 */
package com.quanoria.android.apps.settings.navigation

import navigation.NavigationKeys

object SettingsNavigation : NavigationKeys {
    override fun destination(): String = "settings_destination"

    override fun route(): String = "settings_route"
}
