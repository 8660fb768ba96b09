/*
 * Connects the ongoing trip screen to OngoingTripViewModel. OngoingTripRoute maps its callbacks
 * onto OngoingTripScreen, turns a speed unit's name into a SpeedUnit and routes waypoint taps to
 * the view model. OngoingTripScreen collects the view model's flows with lifecycle awareness,
 * forwards lifecycle events to an observer that is given onDismiss, and runs a close effect
 * whenever the discarded flag changes. The display type picks between the map content box and the
 * grid content. The GPS details and activity type sheets are composed after the Scaffold and
 * driven by remembered flags shared with the content.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.belnolix.CadenceAndSpeedUI
import app.belnolix.TripStats
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.uitrip.ActivityTypeSelectSheet
import com.tallelix.coreui.extension.LifecycleEventEffect as LifecycleEvents

/**
 * The ongoing trip's destination: the screen with its view model. A speed unit is picked by its
 * name.
 */
@Composable
fun OngoingTripRoute(
    onImage: (imagePath: String?) -> Unit,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    onGoToPremium: (() -> Unit)?,
    onLogBook: () -> Unit,
    onNewLog: () -> Unit,
    onShowBLEDevice: () -> Unit,
    permissionsHandler: PermissionHandler,
    modifier: Modifier = Modifier,
    viewModel: OngoingTripViewModel = hiltViewModel(),
) {
    // SpeedUnit.valueOf throws IllegalArgumentException for a name that matches no constant. A
    // null onGoToPremium becomes a no-op through the safe call.
    OngoingTripScreen(
        onImage, onDismiss, onSave, OngoingTripScreenOnGoToPremium { onGoToPremium?.invoke() },
        viewModel::onGetWaypointPoint, onLogBook, onNewLog, onShowBLEDevice,
        { unit -> viewModel.setSpeedUnit(SpeedUnit.valueOf(unit)) },
        permissionsHandler, modifier, viewModel, currentComposer, 0, 0, 0,
    )
}

/**
 * The trip in progress. The map display shows the map with its buttons and the sheet (values,
 * chart, activity type, GPS details, SOS) over the pause/resume/save/discard buttons; the grid
 * displays show the grid of values over the same buttons. The screen closes once the trip is gone:
 * discarded here, or found ended when the screen resumes.
 */
@Composable
fun OngoingTripScreen(
    onImage: (imagePath: String?) -> Unit,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    onGoToPremium: () -> Unit,
    onGetWaypointPoint: () -> Unit,
    onLogBook: () -> Unit,
    onNewLog: () -> Unit,
    onShowBLEDevice: () -> Unit,
    onSpeedUnitSelected: (speedUnit: String) -> Unit,
    permissionsHandler: PermissionHandler,
    modifier: Modifier?,
    viewModel: OngoingTripViewModel,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values keep their last state while the screen is in the background.
    val trip = viewModel.tripStateFlow.collectAsStateWithLifecycle()
    val cadenceAndSpeedUI = viewModel.cadenceAndSpeedUI.collectAsStateWithLifecycle()
    val quickRide = viewModel.connectionStatusFlow.collectAsStateWithLifecycle()
    // The discarded flag; its value is the key of the close effect below.
    val dismiss = viewModel.isDiscardedState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is not remembered, so it is rebuilt on each recomposition with the current
    // owner, view model, scope and onDismiss.
    val observer = OngoingTripScreenLifecycleObserver(lifecycleOwner, viewModel, scope, onDismiss)
    // Events that are not a Lifecycle.Event are dropped before they reach the observer.
    LifecycleEvents.OnLifecycleEvent({ _: Any?, event: Any? ->
        if (event is Lifecycle.Event) observer(lifecycleOwner, event)
    }, currentComposer, 0)
    // Run after the composition: closing pops this screen's entry, which must not be composed on.
    LaunchedEffect(dismiss.value) { OngoingTripScreenDismissEffect(dismiss, onDismiss) }

    // Remembered so they survive recomposition. The visibility flags go both to the content and to
    // the sheets below, whose hide actions are built from the same flags.
    val activityTypeSelectVisible = remember { mutableStateOf(false) }
    val gpsDetailsVisible = remember { mutableStateOf(false) }
    val isSheetExpanded = remember { mutableStateOf(false) }
    val sheetPeekHeight = remember { mutableFloatStateOf(0f) }
    // The sheet's peek height and the button height start at zero and are handed to the map
    // content box as mutable state.
    val buttonHeight = remember { mutableIntStateOf(0) }

    // The caller's modifier goes on the Scaffold; a null modifier falls back to the default
    // Modifier. The content box below gets a plain Modifier.
    Scaffold(modifier = modifier ?: Modifier) { innerPadding ->
        if (trip.value.displayType == TripUIDisplayType.MAP) {
            // OngoingTripContentBox returns a lambda that takes the Scaffold's inner padding, and
            // it is invoked with that padding straight away.
            OngoingTripContentBox(
                Modifier,
                onDismiss,
                sheetPeekHeight,
                buttonHeight,
                trip.value,
                onGoToPremium,
                OngoingTripScreenOnMapMoveRef(viewModel),
                OngoingTripScreenOnFollowLocationRef(viewModel),
                OngoingTripScreenOnSosRef(viewModel),
                viewModel::onRoute,
                onImage,
                viewModel::onWaypoint,
                onGetWaypointPoint,
                quickRide.value as TripStats?,
                viewModel::startQuickRide,
                viewModel::stopQuickRide,
                isSheetExpanded,
                viewModel.display,
                activityTypeSelectVisible,
                gpsDetailsVisible,
                viewModel::onPause,
                viewModel::onResume,
                OngoingTripScreenOnSave(onSave),
                viewModel::onDiscard,
            )(innerPadding)
        } else {
            // The grid content receives the State objects themselves, not their values, so it
            // reads them during its own composition.
            @Suppress("UNCHECKED_CAST")
            OngoingTripScreenTripContent(trip, cadenceAndSpeedUI as State<CadenceAndSpeedUI>, viewModel, onSave, onDismiss, onShowBLEDevice)
                .invoke(innerPadding, currentComposer, 0)
        }
    }

    // Composed after the Scaffold, so this sheet and the activity type sheet are present for
    // either display type.
    GpsDetailsBottomSheet(
        gpsDetailsVisible.value, viewModel.gpsDetailsFlow, OngoingTripContentHideGpsDetails(gpsDetailsVisible),
        currentComposer, 0,
    )
    ActivityTypeSelectSheet(
        activityTypeSelectVisible.value,
        ActivityType.entries,
        viewModel::onActivityType,
        OngoingTripContentHideActivityType(activityTypeSelectVisible),
    )
}
