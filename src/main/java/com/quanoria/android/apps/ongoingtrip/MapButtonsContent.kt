package com.quanoria.android.apps.ongoingtrip

import alignment.Alignments
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.webcam.coredesignsystem.component.painterCircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.vectorCircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import drawables.R
import app.icons.MaterialIcons
import resources.painterResource

// Every action except SOS is passed through the ad manager first.
@Composable
internal fun AnimatedVisibilityScope.MapButtonsContent(
    onFollowLocation: () -> Unit,
    followLocation: Boolean,
    onRoute: () -> Unit,
    zoomOnRoute: Boolean,
    onSos: () -> Unit,
    onImage: (String) -> Unit,
    onGetWaypointPoint: () -> Unit,
    waypointDialogVisible: MutableState<Boolean>,
) {
    // Buttons stack top to bottom, end-aligned and 8 dp apart: location, route, SOS, camera,
    // waypoint. Only the location and route buttons change color, showing Accent while their flag
    // is true.
    Column(
        Modifier,
        Arrangement.spacedBy(8.dp),
        Alignments.End,
        content = {

            vectorCircleButton(
                icon = MaterialIcons.MyLocation,
                onClick = {
                    requireNotNull(AdvertHelper.adManager).showAd(null, null) {
                        // requireNotNull throws if the ad manager is unset at tap time, so it must
                        // exist before these buttons can be clicked. The action runs only from the
                        // showAd callback.
                        onFollowLocation()
                    }
                },
                modifier = Modifier.size(46.dp),
                enabled = true,
                backgroundColor = if (followLocation) AppColors.Accent else Color.c,
                tintColor = Color.b
            )

            painterCircleButton(
                painterResource(R.drawable.ic_route),
                onClick = {
                    requireNotNull(AdvertHelper.adManager).showAd(null, null) {
                        // Uses the same ad gate as the location button, so a null ad manager
                        // throws here too.
                        onRoute()
                    }
                },
                modifier = Modifier.size(46.dp),
                enabled = true,
                backgroundColor = if (zoomOnRoute) AppColors.Accent else Color.c,
                tintColor = Color.b
            )

            painterCircleButton(
                painterResource(R.drawable.ic_sos),
                onClick = onSos,
                modifier = Modifier.size(46.dp),
                enabled = true,
                backgroundColor = AppColors.Accent,
                tintColor = Color.b
            )

            painterCircleButton(
                painter = painterResource(R.drawable.ic_camera),
                onClick = {
                    requireNotNull(AdvertHelper.adManager).showAd(null, null) {
                        onImage("sdfsdfsdf")
                    }
                },
                modifier = Modifier.size(46.dp),
                enabled = true,
                backgroundColor = AppColors.Accent,
                tintColor = Color.b
            )

            painterCircleButton(
                painter = painterResource(R.drawable.ic_add),
                onClick = {
                    requireNotNull(AdvertHelper.adManager).showAd(null, null) {
                        // Both steps wait for the ad callback. The point is requested before the
                        // dialog is made visible.
                        onGetWaypointPoint()
                        waypointDialogVisible.value = true
                    }
                },
                modifier = Modifier.size(46.dp),
                enabled = true,
                backgroundColor = AppColors.Accent,
                tintColor = Color.b
            )
        }
    )
}
