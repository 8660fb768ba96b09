package com.quanoria.android.apps.main.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.main.MainRoute

/**
 * The main screen's graph. The camera is opened with the picture's uri as text ("-" when the
 * camera is to take one: its route needs a path); the screen view is reported once the
 * destination shows.
 */
fun NavGraphBuilder.mainGraph(
    permissionsHandler: PermissionHandler,
    navigateToOngoingTrip: () -> Unit,
    navigateToAccount: () -> Unit,
    onShowNavMenu: () -> Unit,
    onShowAnalytics: () -> Unit,
    onMoveToCamera: (String) -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onGoToPremium: (() -> Unit)? = null,
) {
    // startDestination must equal the composable route below, because the nested graph
    // "main_route" opens on that destination.
    navigation(
        startDestination = "main_destination",
        route = "main_route"
    ) {
        composable(route = "main_destination") {
            LaunchedEffect(Unit) { onShowAnalytics() }
            MainRoute(
                permissionsHandler = permissionsHandler,
                onImage = { uri -> onMoveToCamera(uri?.toString() ?: "-") },
                onShowOngoingTrip = navigateToOngoingTrip,
                onShowUser = navigateToAccount,
                onShowNavMenu = onShowNavMenu,
                onGoToPremium = { onGoToPremium?.invoke() }
            )
        }

        // Destinations added here join "main_route", sharing this nested graph with the main
        // screen.
        nestedGraphs()
    }
}
