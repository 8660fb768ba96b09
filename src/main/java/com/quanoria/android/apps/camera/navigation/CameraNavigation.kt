package com.quanoria.android.apps.camera.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.camera.CameraRoute as CameraRouteScreen

/** The camera destination; its path argument is the photo path the view model reads. */
fun NavGraphBuilder.cameraGraph(
    isFullscreen: Boolean,
    onBack: () -> Unit,
) {
    composable(CameraRoute.route()) {
        CameraRouteScreen(isFullscreen, onBack, null, null, currentComposer, 0, 0)
    }
}
