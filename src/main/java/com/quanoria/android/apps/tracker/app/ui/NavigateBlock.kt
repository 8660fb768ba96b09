package com.quanoria.android.apps.tracker.app.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Pops up to the start destination of the graph (keeping it), launches single top and restores state.
 */
internal class NavigateBlock(
    private val appState: TrackerAppState,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(
        options: NavOptionsBuilder,
    ) {
        // Popping to the start destination stops the back stack growing with every navigation.
        // Inclusive false keeps the start screen.
        options.popUpTo(appState.navController.graph.findStartDestination().id) {
            inclusive = false
        }
        options.launchSingleTop = true
        // Brings back the destination's saved state, if any was saved earlier.
        options.restoreState = true
    }
}
