package com.quanoria.android.barometer.talvaria.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.quanoria.android.barometer.talvaria.TalvaRiaListRoute
import com.quanoria.android.barometer.talvaria.TalvaRiaRoute

fun NavGraphBuilder.talvaRiaGraph(onBack: () -> Unit) {
    // The isOngoing query key fills the logIsOngoingId placeholder, so that name, not isOngoing,
    // must match its navArgument.
    composable(
        route = "boat_log_route/logId={logId}&isOngoing={logIsOngoingId}&tripId={tripId}",
        arguments = listOf(
            navArgument("logId") { type = NavType.o },
            navArgument("tripId") { type = NavType.o },
            navArgument("logIsOngoingId") { type = NavType.l }
        )
    ) {
        TalvaRiaRoute(
            onBackClick = onBack
        )
    }
}

fun NavGraphBuilder.boatLogsListGraph(navigateToTalvaRia: (Long) -> Unit, onBack: () -> Unit) {
    // tripId is the only argument here; the placeholder and navArgument names must stay identical.
    composable(
        route = "boat_logs_list_route/tripId={tripId}",
        arguments = listOf(
            navArgument("tripId") { type = NavType.o }
        )
    ) {
        TalvaRiaListRoute(
            onDetails = navigateToTalvaRia, onBackClick = onBack
        )
    }
}
