/*
 * Draws the trip map with its buttons, a dismiss button, and a bottom sheet above a bar of trip
 * controls, all inside the caller's BoxScope. The sheet and the control bar report their measured
 * sizes into sheetPeekHeight and buttonHeight. Those states set the map's bottom padding, so the
 * map shrinks on the recomposition after they are first measured. The sheet's expand state goes
 * into isSheetExpanded, which hides the map buttons' examples while the sheet is expanded.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quanoria.android.apps.map.MapboxAnnotationPlacement
import com.quanoria.android.apps.map.showMap
import com.quanoria.android.apps.webcam.coredesignsystem.component.intToDp
import com.quanoria.android.apps.webcam.coredesignsystem.component.CircleButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.TrackerBottomSheet
import androidx.compose.runtime.currentComposer
import com.tallelix.coreui.Display

import resources.R
import app.belnolix.TripStats
import app.belnolix.TripUiState

/**
 * boxScope is the scope of the enclosing Box. The dismiss button and the sheet column use it to
 * align against that Box instead of the map Box, which is padded and clipped.
 */
internal class OngoingTripContentInner(
    val boxScope: BoxScope,
    val onDismiss: () -> Unit,
    val sheetPeekHeight: MutableFloatState,
    val buttonHeight: MutableIntState,
    val data: TripUiState,
    val onGoToPremium: () -> Unit,
    val onMapMove: () -> Unit,
    val onFollowLocation: () -> Unit,
    val onSos: () -> Unit,
    val onRoute: () -> Unit,
    val onImage: (String) -> Unit,
    val onWaypoint: (String) -> Unit,
    val onGetWaypointPoint: () -> Unit,
    val quickRide: TripStats?,
    val onStartQuickRide: () -> Unit,
    val onStopQuickRide: () -> Unit,
    val isSheetExpanded: MutableState<Boolean>,
    val display: Display,
    val activityTypeSelectVisible: MutableState<Boolean>,
    val gpsDetailsVisible: MutableState<Boolean>,
    val onPause: () -> Unit,
    val onResume: () -> Unit,
    val onSave: () -> Unit,
    val onDiscard: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = if (sheetPeekHeight.floatValue > 0f && buttonHeight.intValue > 0) {
                        (sheetPeekHeight.floatValue.toInt().intToDp() + buttonHeight.intValue.intToDp()) - 8.dp
                    } else 0.dp
                )
                .clipToBounds()
        ) {
            // Map
            showMap(
                modifier = Modifier.clipToBounds(),
                centerPuck = true,
                isFollowing = data.followLocation,
                switchToMap = onGoToPremium,
                onMapMove = onMapMove,
                route = data.mapRouteData,
                placeAlignment = MapboxAnnotationPlacement.BOTTOM_START,
            )
            // Buttons
            MapButtons(
                examplesVisible = !isSheetExpanded.value,
                isFollowing = data.followLocation,
                zoomOnRoute = data.mapRouteData?.zoomOnRoute ?: false,
                onFollowLocation = onFollowLocation,
                onSos = onSos,
                onRoute = onRoute,
                onImage = onImage,
                onWaypoint = onWaypoint,
                onGetWaypointPoint = onGetWaypointPoint,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(12.dp),
            )
        }
        // Aligned through boxScope to the top-start of the outer Box, so the map Box's clipping
        // and bottom padding do not affect it.
        CircleButton(
            painterResource(R.drawable.ic_arrow_bottom),
            onDismiss,
            with(boxScope) { Modifier.align(Alignment.TopStart) }
                .padding(24.dp)
                .size(52.dp),
            false,
            MaterialTheme.colorScheme.background,
            MaterialTheme.colorScheme.onBackground,
            currentComposer, 0, 0,
        )
        // Bottom Sheet
        Column(
            modifier = with(boxScope) { Modifier.fillMaxSize().align(Alignment.BottomCenter) }
        ) {
            // Takes the column height left over after the Surface below. Its peek size feeds the
            // map padding and its expand state feeds the map buttons, while changes to the full
            // sheet size are ignored.
            TrackerBottomSheet(
                peekContent = {
                    TripDataContent(
                        data = data
                    )
                },
                hideableContent = {
                    OngoingTripSheetContent(
                        data = data,
                        display = display,
                        onSos = onSos,
                        activityTypeSelectVisible = activityTypeSelectVisible,
                        gpsDetailsVisible = gpsDetailsVisible,
                    )
                },
                onSheetSizeChanged = {},
                modifier = Modifier
                    .weight(1f),
                onPeekSizeChanged = { sheetPeekHeight.floatValue = it },
                onExpandStateChanged = { isSheetExpanded.value = it },
                composer = currentComposer, changed = 0, default = 0,
            )
            // onSizeChanged reports the bar's height in pixels whenever it changes and writes it
            // to buttonHeight, which the map padding reads. A height of 0 keeps that padding at
            // 0.dp.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { buttonHeight.intValue = it.height },
            ) {
                OngoingTripButtonsContent(
                    data = data,
                    onPause = onPause,
                    onResume = onResume,
                    onSave = onSave,
                    onDiscard = onDiscard,
                )
            }
        }
    }
}
