package com.quanoria.android.apps.tracker.app.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Pops up to the start destination of the graph (keeping it), launches single top and restores state.
 */
internal class GoToRootBlock(
    private val appState: TrackerAppState,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(
        options: NavOptionsBuilder,
    ) {
        // Every navigation first returns to the graph's root, keeping the root itself on the
        // stack.
        options.popUpTo(appState.navController.graph.findStartDestination().id) {
            inclusive = false
        }
        // Re-selecting the current top destination does not stack a second copy.
        options.launchSingleTop = true
        options.restoreState = true
    }
}
