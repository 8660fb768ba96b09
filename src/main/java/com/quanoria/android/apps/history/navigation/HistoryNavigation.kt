package com.quanoria.android.apps.history.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.quanoria.android.apps.history.HistoryScreenKt

/**
 * The history tab ("history_route", second of the navigation items): the activities list and the
 * progress summaries. [onItemClick] gets the id of the trip tapped in the list.
 */
fun NavGraphBuilder.historyGraph(
    onItemClick: (String) -> Unit,
    onShowAnalytics: () -> Unit,
    onShowMenu: () -> Unit,
    navigateToAccount: () -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onGoToPremium: () -> Unit = {},
) {
    navigation(
        startDestination = "history_destination",
        route = "history_route"
    ) {
        composable(route = "history_destination") {
            // The screen view is logged once each time the destination enters the composition.
            LaunchedEffect(Unit) { onShowAnalytics() }
            HistoryScreenKt.HistoryRoute(
                onItemClick,
                onGoToPremium,
                onShowMenu,
                navigateToAccount,
                null,
                null,
                currentComposer,
                0,
                48
            )
        }

        nestedGraphs()
    }
}
