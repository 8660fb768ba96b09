/*
 * Adds two destinations to a NavGraphBuilder: a boat log screen keyed by logId, tripId and an
 * ongoing flag, and a log list keyed by tripId. Both show TalvaRiaScreenKt routes and pass onBack
 * through.
 */
package com.quanoria.android.barometer.talvaria.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.quanoria.android.barometer.talvaria.TalvaRiaScreenKt

fun NavGraphBuilder.talvaRiaGraph(onBack: () -> Unit) {
    // The isOngoing key fills the logIsOngoingId placeholder, declared BoolType, so
    // boat_log_route/logId=a&isOngoing=true&tripId=b yields logIsOngoingId true.
    composable(
        route = "boat_log_route/logId={logId}&isOngoing={logIsOngoingId}&tripId={tripId}",
        arguments = listOf(
            navArgument("logId") { type = NavType.StringType },
            navArgument("tripId") { type = NavType.StringType },
            navArgument("logIsOngoingId") { type = NavType.BoolType }
        )
    ) {
        TalvaRiaScreenKt.TalvaRiaRoute(null, onBack, null, currentComposer, 0, 5)
    }
}

// A log is opened by its id, a UUID's text.
fun NavGraphBuilder.boatLogsListGraph(navigateToTalvaRia: (String) -> Unit, onBack: () -> Unit) {
    composable(
        route = "boat_logs_list_route/tripId={tripId}",
        arguments = listOf(
            navArgument("tripId") { type = NavType.StringType }
        )
    ) {
        // navigateToTalvaRia goes to TalvaRiaListRoute as its third argument and onBack as its
        // second.
        TalvaRiaScreenKt.TalvaRiaListRoute(null, onBack, navigateToTalvaRia, null, currentComposer, 0, 9)
    }
}
