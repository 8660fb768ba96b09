package com.quanoria.android.apps.ongoingtrip.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.ongoingtrip.OngoingTripRoute

/**
 * The ongoing trip's destination, with the nav graph builder's arguments: the camera (by the
 * picture's path as text), back, the save screen, the boat logs and a new log, the cadence and
 * speed sensor; the screen view is reported once the destination shows.
 */
fun NavGraphBuilder.ongoingTripGraph(
    onMoveToCamera: (String) -> Unit,
    onBackClick: () -> Unit,
    onNavigateToSaveTrip: () -> Unit,
    onShowAnalytics: () -> Unit,
    onNavigateToBoatLogsList: () -> Unit,
    onNavigateToSelectBoat: () -> Unit,
    onNavigateToCadenceSpeed: () -> Unit,
    permissionsHandler: PermissionHandler,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    onGoToPremium: (() -> Unit)? = null,
) {
    // Navigating to this screen needs this exact route string. Any other spelling will not reach
    // this destination.
    composable(route = "ongoing_trip_route") {
        LaunchedEffect(Unit) { onShowAnalytics() }
        OngoingTripRoute(
            onImage = { path -> onMoveToCamera(path ?: "") },
            onDismiss = onBackClick,
            onSave = onNavigateToSaveTrip,
            onGoToPremium = onGoToPremium,
            onLogBook = onNavigateToBoatLogsList,
            onNewLog = onNavigateToSelectBoat,
            onShowBLEDevice = onNavigateToCadenceSpeed,
            permissionsHandler = permissionsHandler
        )
    }
}
