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
 * The ongoing trip screen's own composables that its compiled pieces call. Written from their
 * callers: what each shows (texts, values) and the controls it offers; no layout or drawing.
 */

/** A clickable row of the sheet's list. */
@Composable
fun SheetListElement(onClick: () -> Unit, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier.clickable(onClick = SheetListElementClick(onClick))) { content() }
}

/** The trip's value cards (TripDataItemContent). */
@Composable
fun TripData(data: List<*>, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        data.forEach { TripDataItemContent(it as TripItem)() }
    }
}

/** One GPS detail: its title and value ("-" until known). */
@Composable
fun GpsDetailsItem(title: Any?, value: Any?, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
    Row(modifier = modifier ?: Modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title.toString())
        Text(value?.toString() ?: "-")
    }
}

/** The nine GPS details (LazyItems / ItemContent). */
fun GpsDetailsContent(details: GpsDetailsUI, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
    LazyColumn(modifier = modifier ?: Modifier, content = LazyItems(details))
}

/** The GPS details sheet, shown while visible, fed by the view model's details flow. */
fun GpsDetailsBottomSheet(visible: Boolean, dataFlow: Flow<*>, onDismiss: () -> Unit, composer: Composer?, changed: Int) {
    if (!visible) return
    @Suppress("UNCHECKED_CAST")
    val details = (dataFlow as Flow<GpsDetailsUI?>).collectAsState(
        null, kotlin.coroutines.EmptyCoroutineContext,
    ).value
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Text(stringResource(R.string.gps_details))
            details?.let { GpsDetailsContent(it, null, currentComposer, 0, 2) }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
        }
    }
}

/** One trip value (label, value and unit); the size is the grid cell's, which only layout uses. */
fun GridSingleView(data: TripItem, size: GridItemSize, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
    Column(modifier = modifier ?: Modifier) {
        Text(data.label)
        Text(listOfNotNull(data.value, data.valueUnit).joinToString(" "))
    }
}

/** Two trip values side by side. */
fun GridDoubleView(data: Pair<TripItem, TripItem>, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
    Row(modifier = modifier ?: Modifier) {
        GridSingleView(data.first, GridItemSize.SMALL, null, composer, 0, 4)
        GridSingleView(data.second, GridItemSize.SMALL, null, composer, 0, 4)
    }
}

/** The simple grid: three large values. */
fun OngoingTripGridSimpleView(data: GridBasicUI, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
    Column(modifier = modifier ?: Modifier) {
        GridSingleView(data.topRow, GridItemSize.HUGE, null, composer, 0, 4)
        GridSingleView(data.middleRow, GridItemSize.LARGE, null, composer, 0, 4)
        GridSingleView(data.bottomRow, GridItemSize.LARGE, null, composer, 0, 4)
    }
}

/** The advanced grid: pairs and single values, then the cadence and speed sensor's readings. */
@Suppress("UNCHECKED_CAST")
fun OngoingTripGridAdvancedView(
    data: GridAdvancedUI,
    cadenceAndSpeedUI: CadenceAndSpeedUI?,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    Column(modifier = modifier ?: Modifier) {
        GridDoubleView(data.firstRow as Pair<TripItem, TripItem>, null, composer, 0, 2)
        GridSingleView(data.secondRow, GridItemSize.MEDIUM, null, composer, 0, 4)
        GridSingleView(data.thirdRow, GridItemSize.MEDIUM, null, composer, 0, 4)
        GridDoubleView(data.fourthRow as Pair<TripItem, TripItem>, null, composer, 0, 2)
        cadenceAndSpeedUI?.let { sensor ->
            listOfNotNull(sensor.cadence, sensor.speed).forEach { reading ->
                Text("${reading.first} ${reading.second}")
            }
        }
    }
}

/** The boat's weather: temperature, cloudiness and the time of the reading. */
fun WeatherStripView(belnoLix: BelnoLix, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
    Row(modifier = modifier ?: Modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        belnoLix.weatherConditionsResId?.let { Text(stringResource(it)) }
        Text(belnoLix.temperature ?: "-")
        Text(belnoLix.cloudiness ?: "-")
        Text(belnoLix.time ?: "-")
    }
}
