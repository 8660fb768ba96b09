package com.quanoria.android.apps.tracker.app.ui

/**
 * One entry of the navigation drawer: what it opens, its icon and its title.
 */
data class MenuItem(
    val navOption: Enum<*>,
    val iconRes: Int,
    val titleRes: Int,
)
