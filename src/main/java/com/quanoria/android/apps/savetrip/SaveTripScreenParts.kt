package com.quanoria.android.apps.savetrip

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v_2
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.map.showMap
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.TripDataCard
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityTypeIcon
import com.selletra.screenshot.ScreenshotBox
import com.selletra.screenshot.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import labels.activityTypeLabel
import resources.R
import trip.TripItem
import tripevent.SaveTripEvent

// The content lambdas and callbacks of SaveTripScreenKt's composables.

/** The route's callbacks: each hands the screen's action to the view model. */
internal class SetNameAction(private val viewModel: SaveTripViewModel) : ph.k_2<String, Unit> {
    override fun invoke(name: String) {
        viewModel.onSetName(name)
    }
}

internal class SetActivityTypeAction(private val viewModel: SaveTripViewModel) : ph.k_2<ActivityType, Unit> {
    override fun invoke(activityType: ActivityType) {
        viewModel.onSetActivityType(activityType)
    }
}

/** The captured trip card becomes the trip's preview image when it is saved. */
internal class ScreenshotAction(private val viewModel: SaveTripViewModel) : ph.k_2<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        viewModel.previewBitmap = bitmap
    }
}

/** Saves the ended trip; before it is loaded there is nothing to save. */
internal class SaveAction(private val viewModel: SaveTripViewModel) : ph.a_2<Unit> {
    override fun invoke() {
        viewModel.data.value.trip?.let { viewModel.onSave(it) }
    }
}

/** Discards the ended trip; before it is loaded there is nothing to discard. */
internal class DeleteAction(private val viewModel: SaveTripViewModel) : ph.a_2<Unit> {
    override fun invoke() {
        viewModel.data.value.trip?.let { viewModel.onDelete(it) }
    }
}

/** Once the trip is discarded, or saved and the ad after it is over, the screen closes. */
internal class DismissWhenDeleting(
    private val deletingState: State<Boolean>,
    private val context: Context,
    private val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (deletingState.value) {
            onDismiss()
        }
    }
}

/** Back does nothing here: the trip is either saved or discarded. */
internal object SaveTripBackBlock : () -> Unit {
    override fun invoke() {}
}

/** Logs the screen view on every resume. */
internal class SaveTripRouteLifecycleEvent(private val lifecycleOwner: v_2) : ph.n_2<v_2, Lifecycle.Event, Unit> {
    override fun invoke(owner: v_2, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            AnalyticsLogger.instance.logScreenView("ViewSaveTrip", lifecycleOwner)
        }
    }
}

/** The scaffold's content: the upload progress, its result, or the trip to save. */
internal class SaveTripScreenBody(
    private val showSaving: Boolean,
    private val showSaveComplete: Boolean,
    private val permissionsHandler: PermissionHandler,
    private val data: SaveTripEvent,
    private val onSetName: ph.k_2<*, *>,
    private val onSetActivityType: ph.k_2<*, *>,
    private val onScreenshot: ph.k_2<*, *>,
    private val onSave: ph.a_2<*>,
    private val onDelete: ph.a_2<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when {
            showSaving -> SaveTripScreenKt.UploadingContent(null, composer, 0, 1)
            showSaveComplete -> SaveTripScreenKt.UploadedContent(null, composer, 0, 1)
            else -> SaveTripScreenKt.SaveTripContent(
                permissionsHandler, data, onSetName, onSetActivityType, onScreenshot, onSave, onDelete,
                Modifier.padding(padding).padding(16.dp), composer, 0, 0,
            )
        }
    }
}

/** The top card: the route on the map, inside the screenshot box, and the trip's figures. */
internal class TopDataCapturedContent(
    private val screenshotState: ScreenshotState,
    private val data: SaveTripEvent,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        ScreenshotBox(null, screenshotState, composableLambda(composer, -1203477015, true, TopDataMap(data)), composer, 0x180, 1)
        SaveTripScreenKt.TripData(data.dataItems, null, composer, 8, 2)
    }
}

/** The trip's route on a map that does not move. */
internal class TopDataMap(private val data: SaveTripEvent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        showMap(modifier = Modifier.fillMaxWidth().height(200.dp), switchToMap = {}, route = data.mapRoute)
    }
}

/** After each composition: the top card is captured and the picture handed to onScreenshot. */
internal class CaptureTopData(
    private val scope: CoroutineScope,
    private val screenshotState: ScreenshotState,
    private val onScreenshot: ph.k_2<*, *>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The map gets time to draw its route first.
            delay(2000)
            screenshotState.capture()
            delay(150)
            screenshotState.bitmap?.let { (onScreenshot as ph.k_2<Bitmap, *>).invoke(it) }
        }
    }
}

/** One figure of the trip in the grid. */
internal class TripDataCell(private val item: TripItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TripDataCard(item, Modifier.height(64.dp))
    }
}

/** The middle card: the trip's name and, where the app shows it, its activity type. */
internal class MiddleDataFields(
    private val data: SaveTripEvent,
    private val modifier: Modifier,
    private val onSetName: ph.k_2<*, *>,
    private val onShowActivityPicker: ph.a_2<*>,
    private val context: Context,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = data.name ?: "",
                onValueChange = { (onSetName as ph.k_2<String, *>).invoke(it) },
                modifier = Modifier.fillMaxWidth(),
                label = SaveTripNameLabel,
                placeholder = SaveTripTypeLabel,
                singleLine = true,
            )
            if (data.showActivityType) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onShowActivityPicker() },
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ActivityTypeIcon(false, false, false, data.activityType, Modifier.size(40.dp), composer, 0, 0)
                    Text(activityTypeLabel(data.activityType, context))
                }
            }
        }
    }
}

/** The bottom card: Save, and Discard, which asks first. */
internal class BottomDataButtons(
    private val onSave: ph.a_2<*>,
    private val discardDialogVisible: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = { onSave() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.save))
            }
            OutlinedButton(
                onClick = { discardDialogVisible.value = true },
                modifier = Modifier.fillMaxWidth(),
                content = SaveTripDiscardButtonText,
            )
        }
    }
}

internal class CloseDiscardDialog(private val discardDialogVisible: MutableState<Boolean>) : ph.a_2<Unit> {
    override fun invoke() {
        discardDialogVisible.value = false
    }
}

internal class ShowActivityPicker(private val activityPickerVisible: MutableState<Boolean>) : ph.a_2<Unit> {
    override fun invoke() {
        activityPickerVisible.value = true
    }
}

internal class HideActivityPicker(private val activityPickerVisible: MutableState<Boolean>) : ph.a_2<Unit> {
    override fun invoke() {
        activityPickerVisible.value = false
    }
}
