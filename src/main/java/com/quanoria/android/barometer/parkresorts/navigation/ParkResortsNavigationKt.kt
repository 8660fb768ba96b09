package com.quanoria.android.barometer.parkresorts.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.quanoria.android.barometer.parkresorts.ParkResortsRoute
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsRoute

fun NavGraphBuilder.parkResortsGraph(
    onShowNavMenu: () -> Unit,
    onGoToDetails: ((String) -> Unit)?,
    nestedGraphs: NavGraphBuilder.() -> Unit,
) {
    // startDestination must equal the route of a destination inside this graph, so both strings
    // change together.
    navigation(startDestination = "park_resorts_destination", route = "park_resorts_route") {
        composable(route = "park_resorts_destination") {
            ParkResortsRoute(onMenuClick = onShowNavMenu, onGoToDetails = onGoToDetails)
        }
        // Callers add further destinations inside this graph here.
        nestedGraphs()
    }
}

fun NavGraphBuilder.parkResortDetailsGraph(onBackClick: () -> Unit, onGoToPremium: (() -> Unit)?) {
    // The {id} placeholder must match the navArgument name; the id is declared as a string.
    composable(
        route = "park_resort_details_route/{id}",
        arguments = listOf(navArgument("id") { type = NavType.StringType }),
    ) {
        ParkResortDetailsRoute(onBackClick = onBackClick, onGoToPremium = onGoToPremium)
    }
}
