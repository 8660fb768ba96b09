package com.quanoria.android.apps.activitydetailssegmentdetails.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsScreenKt

/**
 * One segment of a trip: "activity_details_segment_details_route/{tripId}/{tripPointId}".
 */
fun NavGraphBuilder.activityDetailsSegmentDetailsGraph(
    onShowAnalytics: () -> Unit,
    onBackClick: () -> Unit
) {
    composable(
        route = "activity_details_segment_details_route/{tripId}/{tripPointId}",
        arguments = listOf(
            navArgument("tripId") { type = NavType.StringType },
            // The view model reads the run's first point id as a number.
            navArgument("tripPointId") { type = NavType.LongType },
        )
    ) {
        // The screen view is logged once each time the destination enters the composition. The
        // builder gives no premium destination to this graph, so the premium prompt has nowhere
        // to go from here.
        LaunchedEffect(Unit) { onShowAnalytics() }
        SegmentDetailsScreenKt.SegmentDetailsRoute({ onBackClick() }, { }, null, null, currentComposer, 0, 12)
    }
}
