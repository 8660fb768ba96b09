/*
 * Registers a navigation destination whose route carries a string tripId argument and shows the
 * charts screen for it, passing the back callback through.
 */
package com.quanoria.android.apps.activitydetailscharts.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.runtime.currentComposer
import com.quanoria.android.apps.activitydetailscharts.ChartsScreenKt

fun NavGraphBuilder.activityDetailsChartsGraph(onBackClick: () -> Unit) {
    composable(
        route = "activity_details_charts_route/{tripId}",
        arguments = listOf(
            navArgument("tripId") { type = NavType.StringType }
        )
    ) {
        ChartsScreenKt.ChartsRoute(onBackClick, null, null, currentComposer, 0, 6)
    }
}
