package com.quanoria.android.apps.skiresorts.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.quanoria.android.apps.skiresorts.SkiResortsScreenKt

/**
 * The ski resorts list: a nested graph like the park resorts'. The user icon opens the account;
 * the screen's view is logged each time it is entered.
 */
fun NavGraphBuilder.skiResortsGraph(
    onShowNavMenu: () -> Unit,
    navigateToAccount: () -> Unit,
    onShowAnalytics: () -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onGoToPremium: () -> Unit = {},
) {
    navigation(startDestination = "ski_resorts_destination", route = "ski_resorts_route") {
        composable(route = "ski_resorts_destination") {
            LaunchedEffect(Unit) { onShowAnalytics() }
            SkiResortsScreenKt.SkiResortsRoute(
                ph.a_2 { onShowNavMenu() }, ph.a_2 { navigateToAccount() }, ph.a_2 { onGoToPremium() }, null, null, currentComposer, 0, 24,
            )
        }
        nestedGraphs()
    }
}
