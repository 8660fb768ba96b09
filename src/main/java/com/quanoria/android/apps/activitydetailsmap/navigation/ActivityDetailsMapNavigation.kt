package com.quanoria.android.apps.activitydetailsmap.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.runtime.currentComposer
import com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapScreenKt

/**
 * Used as both the route placeholder and the argument name, keeping them matched.
 */
private const val TRIP_ID = "tripId"
private const val activityTripMapDetailsRoute = "activity_details_map_route"

fun NavGraphBuilder.addActivityDetailsMapRoute(
    onShowAnalytics: () -> Unit,
    onBackClick: () -> Unit
) {

    // Required path argument with no default, so callers must navigate to
    // "activity_details_map_route/<id>"; the bare route won't match.
    composable(
        route = "$activityTripMapDetailsRoute/{$TRIP_ID}",
        arguments = listOf(navArgument(TRIP_ID) { type = NavType.StringType })
    ) {
        // The screen view is logged once each time the destination enters the composition. The
        // builder gives no premium destination to this graph, so the premium prompt has nowhere
        // to go from here.
        LaunchedEffect(Unit) { onShowAnalytics() }
        ActivityDetailsMapScreenKt.MapDetailsRoute(onBackClick, {}, null, null, currentComposer, 0, 12)
    }
}
