/*
 * Registers the activity details screen as a navigation destination keyed by a string tripId path
 * argument. It hands the screen's callbacks to the navigation lambdas supplied by the caller, each
 * forwarded unchanged except the log-details one.
 */
package com.quanoria.android.apps.activitydetails.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quanoria.android.apps.activitydetails.activityDetailsRoute

/**
 * Adds the activity details destination, which takes a tripId argument, to the [NavGraphBuilder].
 */
fun NavGraphBuilder.activityDetailsGraph(
    navigateToActivityDetailsCharts: (tripId: String) -> Unit,
    navigateToActivityDetailsSegments: (tripId: String) -> Unit,
    navigateToActivityDetailsQuickRides: (tripId: String) -> Unit,
    navigateToActivityDetailsMap: (tripId: String) -> Unit,
    navigateToTalvaRia: (logId: String, tripId: String) -> Unit,
    onShowAnalytics: () -> Unit,
    onBackClick: () -> Unit,
    onGoToPremium: () -> Unit = {},
) {
    // The {tripId} segment must match the navArgument name, so a route such as
    // activity_details_route/42 yields the string "42".
    composable("activity_details_route/{tripId}", arguments = listOf(navArgument("tripId") {
      type =  NavType.StringType
    })) {
        // The screen view is logged once each time the destination enters the composition.
        LaunchedEffect(Unit) { onShowAnalytics() }
        // The screen reports (tripId, logId) but navigateToTalvaRia takes (logId, tripId), so the
        // adapter below swaps them; passing the function directly would mix the two IDs.
        activityDetailsRoute(
            onBack = onBackClick,
            onShowCharts = navigateToActivityDetailsCharts,
            onShowSegments = navigateToActivityDetailsSegments,
            onShowQuickRides = navigateToActivityDetailsQuickRides,
            onShowMap = navigateToActivityDetailsMap,
            onShowTalvaRiaDetails = { tripId, logId -> navigateToTalvaRia(logId, tripId) },
            onGoToPremium = onGoToPremium,
        )
    }
}
