package com.quanoria.android.apps.main.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.main.MainRoute

fun NavGraphBuilder.mainGraph(
    permissionsHandler: PermissionHandler,
    onShowOngoingTrip: (() -> Unit)?,
    onShowUser: (() -> Unit)?,
    onShowNavMenu: () -> Unit,
    onGoToPremium: (() -> Unit)?,
    onImage: ((String) -> Unit)?,
    nestedGraphs: NavGraphBuilder.() -> Unit
) {
    // startDestination must equal the composable route below, because the nested graph
    // "main_route" opens on that destination.
    navigation(
        startDestination = "main_destination",
        route = "main_route"
    ) {
        composable(route = "main_destination") {
            MainRoute(
                permissionsHandler = permissionsHandler,
                onImage = onImage,
                onShowOngoingTrip = onShowOngoingTrip,
                onShowUser = onShowUser,
                onShowNavMenu = onShowNavMenu,
                onGoToPremium = onGoToPremium
            )
        }

        // Destinations added here join "main_route", sharing this nested graph with the main
        // screen.
        nestedGraphs()
    }
}
