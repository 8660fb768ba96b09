package com.quanoria.android.apps.offlinemaps.navigation

import navigation.NavigationKeys

/** The offline maps screen's navigation keys (a value: the nav graph builder passes it on). */
object OfflineMapsNavigation : NavigationKeys {
    override fun route(): String = "offline_map_route"

    override fun destination(): String = "offline_map_destination"
}
