/*
 * Builds Compose navigation destinations for park resorts: a nested graph that starts at the list
 * screen and takes further destinations from callers, and a details screen that takes a Long id.
 * The caller handles the navigation itself through the passed callbacks.
 */
package com.quanoria.android.barometer.parkresorts.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsScreenKt

fun NavGraphBuilder.parkResortsGraph(
    onShowNavMenu: () -> Unit,
    navigateToDetailsScreen: (Long) -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
) {
    // startDestination must equal the route of the list composable below, or the graph has no
    // start screen.
    navigation(startDestination = "park_resorts_destination", route = "park_resorts_route") {
        composable(route = "park_resorts_destination") {
            ParkResortsScreenKt.ParkResortsRoute(onShowNavMenu, navigateToDetailsScreen, null, null, currentComposer, 0, 12)
        }
        // Destinations added here belong to park_resorts_route.
        nestedGraphs()
    }
}

fun NavGraphBuilder.parkResortDetailsGraph(
    onBackClick: () -> Unit,
    onShowAnalytics: () -> Unit,
    onGoToPremium: () -> Unit,
) {
    // The {id} placeholder must match the navArgument name; the id is a Long, as the details view
    // model reads it.
    composable(
        route = "park_resort_details_route/{id}",
        arguments = listOf(navArgument("id") { type = NavType.LongType }),
    ) {
        // Keyed on Unit, so analytics fires once each time this destination enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) { onShowAnalytics() }
        ParkResortDetailsScreenKt.ParkResortDetailsRoute(onBackClick, onGoToPremium, null, null, currentComposer, 0, 12)
    }
}
