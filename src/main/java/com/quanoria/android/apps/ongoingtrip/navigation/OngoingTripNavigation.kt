package com.quanoria.android.apps.ongoingtrip.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.ongoingtrip.OngoingTripRoute

/**
 * Every callback is nullable and is passed to OngoingTripRoute as received.
 */
fun NavGraphBuilder.ongoingTripGraph(
    onImage: ((String) -> Unit)?,
    onDismiss: (() -> Unit)?,
    onSave: (() -> Unit)?,
    onGoToPremium: (() -> Unit)?,
    onLogBook: (() -> Unit)?,
    onNewLog: (() -> Unit)?,
    onShowBLEDevice: (() -> Unit)?,
    permissionsHandler: PermissionHandler,
    nestedGraphs: NavGraphBuilder.() -> Unit,
) {
    // Navigating to this screen needs this exact route string. Any other spelling will not reach
    // this destination.
    composable(route = "ongoing_trip_route") {
        OngoingTripRoute(
            onImage = onImage,
            onDismiss = onDismiss,
            onSave = onSave,
            onGoToPremium = onGoToPremium,
            onLogBook = onLogBook,
            onNewLog = onNewLog,
            onShowBLEDevice = onShowBLEDevice,
            permissionsHandler = permissionsHandler
        )
    }
}
