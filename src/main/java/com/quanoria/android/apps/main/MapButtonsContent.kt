/*
 * Draws a vertical stack of five 46 dp circular map buttons as the content of an
 * animated-visibility block. Each click goes first to AdvertHelper.adsMain.buildAdRequest, and the
 * real action sits in its trailing lambda, so the action runs only when that helper calls back.
 * The follow-location and route buttons show their flags through tint, using AppColors.boiling
 * when the flag is true and white otherwise. The other three buttons are always that color. The
 * add button both requests a waypoint point and opens the waypoint dialog by writing the shared
 * MutableState.
 */
package com.quanoria.android.apps.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.MaterialIcons
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.webcam.coredesignsystem.component.painterCircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.vectorCircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors

/**
 * The flags are plain vals read during composition, so a tint changes only when a new instance is
 * built with different values.
 */
private class MapButtonsContent(
    private val onFollowLocation: () -> Unit,
    private val followLocation: Boolean,
    private val onRoute: () -> Unit,
    private val zoomOnRoute: Boolean,
    private val onSos: () -> Unit,
    private val onImage: (String) -> Unit,
    private val onGetWaypointPoint: () -> Unit,
    private val waypointDialogVisible: MutableState<Boolean>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * Every onClick unwraps AdvertHelper.adsMain with requireNotNull, so a click while it is null
     * throws IllegalArgumentException and the action does not run.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every button action is handed to the ad helper, which runs it as its callback.
            vectorCircleButton(
                vector = MaterialIcons.MyLocation,
                modifier = Modifier.size(46.dp),
                onClick = {
                    requireNotNull(AdvertHelper.adsMain).buildAdRequest(null, null) { onFollowLocation() }
                },
                isVisible = true,
                tint = if (followLocation) AppColors.boiling else Color.White,
                tintBackground = Color.Black
            )
            // Its tint tracks zoomOnRoute in the same way the location button's tint tracks
            // followLocation.
            painterCircleButton(
                painter = painterResource(id = R.drawable.ic_route),
                modifier = Modifier.size(46.dp),
                onClick = {
                    requireNotNull(AdvertHelper.adsMain).buildAdRequest(null, null) { onRoute() }
                },
                isVisible = true,
                tint = if (zoomOnRoute) AppColors.boiling else Color.White,
                tintBackground = Color.Black
            )
            painterCircleButton(
                painter = painterResource(id = R.drawable.ic_sos),
                modifier = Modifier.size(46.dp),
                onClick = {
                    requireNotNull(AdvertHelper.adsMain).buildAdRequest(null, null) { onSos() }
                },
                isVisible = true,
                tint = AppColors.boiling,
                tintBackground = Color.Black
            )
            painterCircleButton(
                painter = painterResource(id = R.drawable.ic_camera),
                modifier = Modifier.size(46.dp),
                onClick = {
                    requireNotNull(AdvertHelper.adsMain).buildAdRequest(null, null) { onImage("dfgsfgfgdfgdfg") }
                },
                isVisible = true,
                tint = AppColors.boiling,
                tintBackground = Color.Black
            )

            painterCircleButton(
                painter = painterResource(id = R.drawable.ic_add),
                modifier = Modifier.size(46.dp),
                onClick = {
                    requireNotNull(AdvertHelper.adsMain).buildAdRequest(null, null) {
                        // The point is requested before the dialog is shown, so onGetWaypointPoint
                        // has returned by the time the dialog state flips.
                        onGetWaypointPoint()
                        // Writing the shared state makes composables that read it recompose, which
                        // shows the dialog.
                        waypointDialogVisible.value = true
                    }
                },
                isVisible = true,
                tint = AppColors.boiling,
                tintBackground = Color.Black
            )
        }
    }
}
