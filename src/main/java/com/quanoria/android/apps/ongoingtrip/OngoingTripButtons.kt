/*
 * Composables for the ongoing trip screen's controls: the pause/resume/save/discard row, the
 * sheet's list, the grid screen's buttons and the map's buttons. Callers pass plain callbacks, and
 * each composable wraps them in small action classes before giving them to Button or
 * SheetListElement. Dialog visibility is held in a remembered MutableState that is created in the
 * composable. That one state object is handed both to the action that opens the dialog and to the
 * actions that hide it. OngoingTripGridButtonsView reuses TripStateButtons, so the grid screen and
 * the other callers share one set of trip state buttons.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.Dialog
import app.belnolix.BelnoLix
import app.belnolix.CadenceAndSpeedUI
import app.belnolix.GpsDetailsUI
import app.belnolix.GridAdvancedUI
import app.belnolix.GridBasicUI
import app.belnolix.TripUiState
import com.quanoria.android.apps.ongoingtrip.model.GridItemSize
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.webcam.coredesignsystem.component.textFieldDialog
import kotlinx.coroutines.flow.Flow
import resources.StringRes
import trip.TripItem

/*
 * The ongoing trip screen's buttons and lists, whose actions go through the ad helper first.
 */

/**
 * Pause while the trip runs; resume, save and discard (after a confirmation) once it is paused.
 * Each action first goes through the ad helper (PauseClickLambda, ResumeAction, SaveClickLambda,
 * DiscardConfirmationAction).
 */
@Composable
fun TripStateButtons(
    tripState: TripState,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered, so the discard confirmation stays open while the buttons recompose. The same
    // state object goes to the open action and to both hiding actions, so all three work on one
    // flag.
    val discardConfirmationVisible = remember { mutableStateOf(false) }
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center) {
        // Only ACTIVE shows Pause. Every other TripState value falls to the resume/save/discard
        // row.
        if (tripState == TripState.ACTIVE) {
            Button(onClick = PauseClickLambda(onPause)) { Text(stringResource(R.string.pause)) }
        } else {
            Button(onClick = ResumeAction(onResume)) { Text(stringResource(R.string.resume)) }
            Button(onClick = SaveClickLambda(onSave)) { Text(stringResource(R.string.save)) }
            // Discard does not call onDiscard. It only raises the confirmation flag, and onDiscard
            // is handed on only to the dialog's Yes button.
            Button(onClick = DiscardConfirmationAction(discardConfirmationVisible)) {
                // The label comes from a shared lambda holder, invoked with the Row's scope and
                // the current composer.
                OngoingTripScreenLambdas.lambda1.invoke(this, currentComposer, 0)
            }
        }
    }
    // The dialog sits outside the Row and depends only on the flag, not on tripState. If the state
    // turns ACTIVE while it is open, it stays until dismissed.
    if (discardConfirmationVisible.value) {
        AlertDialog(
            onDismissRequest = HideDiscardConfirmationLambda(discardConfirmationVisible),
            title = { Text(stringResource(R.string.discard)) },
            confirmButton = {
                TextButton(onClick = DiscardClickLambda(onDiscard, discardConfirmationVisible)) {
                    // Yes gets both onDiscard and the flag. No and a tap outside the dialog share
                    // HideDiscardConfirmationLambda over the same flag.
                    Text(stringResource(R.string.yes))
                }
            },
            dismissButton = {
                TextButton(onClick = HideDiscardConfirmationLambda(discardConfirmationVisible)) {
                    Text(stringResource(R.string.no))
                }
            },
        )
    }
}

/** The compiled form (TripStateButtonsLambda's restart). */
@Composable
fun TripStateButtons(
    state: TripState,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    default: Int,
) = TripStateButtons(state, onPause, onResume, onSave, onDiscard, modifier ?: Modifier)

/** The sheet's list: the trip's activity type, the GPS details and SOS, each behind an ad. */
@Composable
fun SheetList(
    data: TripUiState,
    onActivityType: () -> Unit,
    onSos: () -> Unit,
    onGpsDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // LocalContext is read here, during composition, and passed into SheetListContent. The
    // element's content lambda then invokes what SheetListContent returns.
    val context = LocalContext.current
    Column(modifier = modifier) {
        // Each row pairs an ad-wrapped action with its content. The order of these calls is the
        // order on screen: activity type, GPS details, SOS.
        SheetListElement(ActivityTypeAdAction(onActivityType), { SheetListContent(data, context)() })
        SheetListElement(GpsDetailsAdAction(onGpsDetails), { OngoingTripScreenLambdas.lambda2.invoke(currentComposer, 0) })
        // The SOS row wraps onSos the same way, so each of the three rows goes through its own ad
        // action.
        SheetListElement(SosAdAction(onSos), { OngoingTripScreenLambdas.lambda3.invoke(currentComposer, 0) })
    }
}

/** The grid screen's buttons: the trip state buttons, the map, and the cadence and speed sensor. */
@Composable
fun OngoingTripGridButtonsView(
    state: TripState,
    cadenceAndSpeedUI: CadenceAndSpeedUI?,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    onMap: () -> Unit,
    onShowBLEDevice: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    // A null modifier falls back to the default Modifier, as in the TripStateButtons overload that
    // takes a Composer.
    Column(modifier = modifier ?: Modifier) {
        // No modifier is passed, so the nested buttons use their default. Their discard
        // confirmation state is remembered inside this call.
        TripStateButtons(state, onPause, onResume, onSave, onDiscard)
        Row {
            // The map and cadence buttons call their callbacks directly, without the ad wrappers
            // that the state buttons use.
            Button(onClick = onMap) { Text(stringResource(R.string.map)) }
            Button(onClick = onShowBLEDevice) { Text(stringResource(R.string.cadence)) }
        }
    }
}

/** The grid screen: the grid of the display type, then its buttons (OngoingTripGridScreenBody). */
fun OngoingTripGridScreen(
    tripState: TripState,
    cadenceAndSpeedUI: CadenceAndSpeedUI?,
    displayType: TripUIDisplayType,
    gridAdvancedUI: GridAdvancedUI?,
    gridBasicUI: GridBasicUI?,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    onDismiss: () -> Unit,
    onShowBLEDevice: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // OngoingTripGridScreenBody returns a composable lambda, which is invoked here with the
    // caller's composer. The body takes modifier and display type first, in a different parameter
    // order from this function.
    OngoingTripGridScreenBody(
        modifier ?: Modifier, displayType, gridAdvancedUI, gridBasicUI, tripState, cadenceAndSpeedUI,
        onPause, onResume, onSave, onDiscard, onDismiss, onShowBLEDevice,
    ).invoke(composer, 0)
}

/**
 * The map's buttons (MapButtonsContent: follow, route, SOS, camera, waypoint), hidden while the
 * sheet is expanded, and the dialog that names a new waypoint.
 */
@Composable
fun MapButtons(
    examplesVisible: Boolean,
    isFollowing: Boolean,
    zoomOnRoute: Boolean,
    onFollowLocation: () -> Unit,
    onSos: () -> Unit,
    onRoute: () -> Unit,
    onImage: (String) -> Unit,
    onWaypoint: (String) -> Unit,
    onGetWaypointPoint: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered here and not in MapButtonsContent, because the dialog below is outside
    // AnimatedVisibility and must read the same flag. It keeps showing even when the buttons
    // animate out.
    val waypointDialogVisible = remember { mutableStateOf(false) }
    AnimatedVisibility(visible = examplesVisible, modifier = modifier) {
        MapButtonsContent(
            onFollowLocation, isFollowing, onRoute, zoomOnRoute, onSos, onImage, onGetWaypointPoint,
            waypointDialogVisible,
        )
    }
    // The field starts empty each time it opens. The typed name goes to onWaypoint, and the flag
    // is the same one MapButtonsContent received.
    textFieldDialog(
        title = stringResource(StringRes.new_waypoint),
        value = "",
        hint = "",
        confirmText = stringResource(StringRes.add),
        dismissText = stringResource(StringRes.cancel),
        isVisible = waypointDialogVisible.value,
        onSet = onWaypoint,
        onDismiss = HideWaypointDialog(waypointDialogVisible),
        keyboardType = KeyboardType.Text.value, composer = currentComposer, changed = 0, changed1 = 0,
    )
}
