package com.quanoria.android.apps.savetrip.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.savetrip.SaveTripScreenKt

fun NavGraphBuilder.saveTripGraph(
    permissionsHandler: PermissionHandler,
    onNavigateBack: () -> Unit
) {
    // Navigating to "save_route" must use this exact string, or the save-trip screen is never
    // reached.
    composable(
        route = "save_route",
    ) {
        // Defaults 4 and 8: the screen's own modifier and the view model of this destination.
        SaveTripScreenKt.SaveTripRoute(permissionsHandler, onNavigateBack, null, null, currentComposer, 0, 12)
    }
}
