package com.quanoria.android.apps.activitydetailsquickrides.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt

/**
 * The quick rides of one trip: "activity_details_quick_rides_route/{tripId}", the id read by the
 * view model from the saved state.
 */
fun NavGraphBuilder.activityDetailsQuickRidesGraph(onBackClick: () -> Unit) {
    composable(
        route = "activity_details_quick_rides_route/{tripId}",
        arguments = listOf(navArgument("tripId") { type = NavType.StringType })
    ) {
        QuickRidesScreenKt.QuickRidesRoute(onBackClick, null, null, currentComposer, 0, 6)
    }
}
