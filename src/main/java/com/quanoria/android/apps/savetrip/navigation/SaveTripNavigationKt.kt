package com.quanoria.android.apps.savetrip.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.savetrip.SaveTripRoute

fun NavGraphBuilder.saveTripGraph(
    permissionsHandler: PermissionHandler,
    onNavigateBack: () -> Unit
) {
    // Navigating to "save_route" must use this exact string, or the save-trip screen is never
    // reached.
    composable(
        route = "save_route",
    ) {
        SaveTripRoute(
            permissionsHandler = permissionsHandler,
            onDismiss = onNavigateBack
        )
    }
}
