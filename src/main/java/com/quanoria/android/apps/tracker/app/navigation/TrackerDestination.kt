package com.quanoria.android.apps.tracker.app.navigation

import app.icons.IconRes

/**
 * A top level destination of the bottom bar: its route, its name, its icons and its title.
 */
data class TrackerDestination(
    val route: String,
    val destination: String,
    val selectedIcon: IconRes,
    val unselectedIcon: IconRes,
    val titleTextId: Int,
)
