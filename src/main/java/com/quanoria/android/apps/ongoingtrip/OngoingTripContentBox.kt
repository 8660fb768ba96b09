/*
 * Lays out the ongoing-trip screen as a full-size Box, padded only at the top, that hosts an
 * AdsScreen. The AdsScreen content lambda builds an OngoingTripContentInner and invokes it at
 * once. Every callback and state holder from the constructor reaches the inner class unchanged,
 * along with this Box's own scope.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.quanoria.android.apps.uiads.AdsComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.tallelix.coreui.Display

import app.belnolix.TripStats
import app.belnolix.TripUiState

/**
 * Sheet peek height, button height and the sheet's expand state are written by the inner
 * composables and read back inside them. Their values persist only while the caller keeps passing
 * the same state objects.
 */
internal class OngoingTripContentBox(
    val modifier: Modifier,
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
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // Only the top inset becomes padding, and consumeWindowInsets marks the whole innerPadding
        // as used so descendants do not apply it again. The bottom space is set inside from the
        // sheet and button heights.
        Box(
            modifier = modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize()
        ) {
            // The content lambda ignores its composer and int arguments and builds a new
            // OngoingTripContentInner on each run. It passes this@Box so the dismiss button and
            // sheet align to this Box.
            AdsComposablesKt.AdsScreen(
                0, 2, currentComposer, null,
                com.google.android.gms.internal.wearable.v0_2.X(-1620423117, { _: Composer, _: Int ->
                OngoingTripContentInner(
                    this@Box,
                    onDismiss,
                    sheetPeekHeight,
                    buttonHeight,
                    data,
                    onGoToPremium,
                    onMapMove,
                    onFollowLocation,
                    onSos,
                    onRoute,
                    onImage,
                    onWaypoint,
                    onGetWaypointPoint,
                    quickRide,
                    onStartQuickRide,
                    onStopQuickRide,
                    isSheetExpanded,
                    display,
                    activityTypeSelectVisible,
                    gpsDetailsVisible,
                    onPause,
                    onResume,
                    onSave,
                    onDiscard
                )()
                }, currentComposer),
            )
        }
    }
}
