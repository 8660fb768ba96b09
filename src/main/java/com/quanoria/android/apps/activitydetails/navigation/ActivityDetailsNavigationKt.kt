package com.quanoria.android.apps.activitydetails.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quanoria.android.apps.activitydetails.activityDetailsRoute

/**
 * Adds the activity details destination, which takes a tripId argument, to the [NavGraphBuilder].
 */
fun NavGraphBuilder.activityDetailsGraph(
    onShowCharts: (tripId: String) -> Unit,
    onShowSegments: (tripId: String) -> Unit,
    onShowQuickRides: (tripId: String) -> Unit,
    onShowMap: (tripId: String) -> Unit,
    onShowTalvaRiaDetails: (tripId: String, logId: String) -> Unit,
    onGoToPremium: () -> Unit,
    onBackClick: () -> Unit
) {
    // The {tripId} segment and the navArgument name must match, so the value in the path is passed
    // to the destination as a String argument under "tripId".
    composable("activity_details_route/{tripId}", arguments = listOf(navArgument("tripId") {
      type =  NavType.StringType
    })) {
        // Each callback is passed through unchanged, so the caller decides what each action does.
        activityDetailsRoute(
            onBackClick = onBackClick,
            onShowCharts = onShowCharts,
            onShowSegments = onShowSegments,
            onShowQuickRides = onShowQuickRides,
            onShowMap = onShowMap,
            onShowTalvaRiaDetails = onShowTalvaRiaDetails,
            onGoToPremium = onGoToPremium,
        )
    }
}
