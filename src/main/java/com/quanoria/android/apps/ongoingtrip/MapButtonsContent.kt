/*
 * Lays out a vertical column of round 46 dp map buttons: follow location, route, SOS, camera and
 * add waypoint. Each tap forwards to a callback supplied by the caller. The location and route
 * buttons show their state by switching their background between the accent colour and dark grey.
 * The add button also sets waypointDialogVisible to true, and a HideWaypointDialog holding the
 * same state can set it back to false.
 */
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.webcam.coredesignsystem.component.CircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import resources.R
import app.icons.MaterialIcons
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.currentComposer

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
    // Buttons are stacked with 8 dp gaps and aligned to the end edge, so they appear top to bottom
    // in this order: location, route, SOS, camera, add.
    Column(
        Modifier,
        Arrangement.spacedBy(8.dp),
        Alignments.End,
        content = {

            CircleButton(
                MaterialIcons.MyLocation,
                {
                    // requireNotNull throws IllegalArgumentException if AdvertHelper.adsMain is
                    // still null when the button is tapped; the action only runs from the trailing
                    // lambda handed to showAd, so whether and when it fires depends on showAd.
                    requireNotNull(AdvertHelper.adsMain).showAd(null, null) {
                        onFollowLocation()
                    }
                },
                Modifier.size(46.dp),
                false,
                Color.Black,
                if (followLocation) AppColors.Accent else Color.DarkGray,
                currentComposer, 0, 0,
            )

            MapButton(
                painterResource(R.drawable.ic_route),
                {
                    // Same ad gate as the location button; zoomOnRoute picks the accent background
                    // when true and dark grey when false.
                    requireNotNull(AdvertHelper.adsMain).showAd(null, null) {
                        onRoute()
                    }
                },
                if (zoomOnRoute) AppColors.Accent else Color.DarkGray,
            )

            MapButton(
                painterResource(R.drawable.ic_sos),
                onSos,
                AppColors.Accent,
            )

            MapButton(
                painterResource(R.drawable.ic_camera),
                {
                    requireNotNull(AdvertHelper.adsMain).showAd(null, null) {
                        onImage("sdfsdfsdf")
                    }
                },
                AppColors.Accent,
            )

            MapButton(
                painterResource(R.drawable.ic_add),
                {
                    // Both steps run inside the showAd callback, so onGetWaypointPoint is called
                    // before waypointDialogVisible is set to true, in the same callback.
                    requireNotNull(AdvertHelper.adsMain).showAd(null, null) {
                        onGetWaypointPoint()
                        waypointDialogVisible.value = true
                    }
                },
                AppColors.Accent,
            )
        }
    )
}

/** A map button: the icon black on [background], 46 dp round. */
@Composable
private fun MapButton(painter: Painter, onClick: () -> Unit, background: Color) =
    CircleButton(painter, onClick, Modifier.size(46.dp), false, Color.Black, background, currentComposer, 0, 0)
