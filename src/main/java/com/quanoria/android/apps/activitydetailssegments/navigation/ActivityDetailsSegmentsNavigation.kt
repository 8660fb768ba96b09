package com.quanoria.android.apps.activitydetailssegments.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quanoria.android.apps.activitydetailssegments.SegmentsScreenKt

/**
 * The segments of one trip: "activity_details_segments_route/{tripId}". Tapping a segment hands
 * the trip id and the segment's id to [navigateToSegmentDetails].
 */
fun NavGraphBuilder.activityDetailsSegmentsGraph(
    navigateToSegmentDetails: (tripId: String, segmentId: Long) -> Unit,
    onBackClick: () -> Unit
) {
    composable(
        route = "activity_details_segments_route/{tripId}",
        arguments = listOf(navArgument("tripId") { type = NavType.StringType })
    ) {
        // The screen hands on a segment's trip id and its first point's id, both as text.
        SegmentsScreenKt.SegmentsRoute(
            onBackClick,
            { tripId: String, pointId: String -> navigateToSegmentDetails(tripId, pointId.toLong()) },
            null, null, currentComposer, 0, 12,
        )
    }
}
