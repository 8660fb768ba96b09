/*
 * Builds the Compose UI for a boat trip in progress: a button that shows the current location
 * source and opens a dialog, and a scrolling screen with the engine and log actions, a speed unit
 * picker, elapsed time and distance, heading and wind readings, and the trip controls. Data only
 * flows down: the caller passes a TripState, a BelnoLix snapshot and callbacks, and these
 * composables send user actions back through those lambdas. The only local state is dialog
 * visibility and the captured source text, both held with remember.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.belnolix.BelnoLix

import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus

@Composable
fun LocationSource(
    locationSource: LocationSource,
    tcpConnectionStatus: TcpConnectionStatus,
    modifier: Modifier = Modifier,
) {
    // Held with remember, not rememberSaveable, so it resets to false when this composable leaves
    // the composition or the activity is recreated.
    var dataSourceVisible by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // A click only sets the flag; the dialog appears on the next recomposition through the check
    // at the end of this function.
    Button(onClick = { dataSourceVisible = true }) {
        // The caller's modifier goes on the inner Row, so it shapes the content inside the button,
        // not the button itself.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This when is used as a value and has no else branch, so it compiles only while it
            // covers every LocationSource subtype; a new source type must be added here and in the
            // two whens below.
            val iconId = when (locationSource) {
                is LocationSource.GPSSource -> R.drawable.ic_location_source_gps
                is LocationSource.BluetoothSource -> R.drawable.ic_location_source_bluetooth
                is LocationSource.TcpNmeaSource -> R.drawable.ic_wifi
            }

            // Only a TCP source reports its connection state through the tint
            val color = when (locationSource) {
                is LocationSource.GPSSource -> R.color.success
                is LocationSource.BluetoothSource -> R.color.success
                is LocationSource.TcpNmeaSource -> when (tcpConnectionStatus) {
                    is TcpConnectionStatus.Connected -> R.color.success
                    is TcpConnectionStatus.NotConnected -> R.color.error
                    is TcpConnectionStatus.Connecting -> R.color.mid
                    is TcpConnectionStatus.ConnectionError -> R.color.error
                }
            }

            // The tint replaces the drawable's own colours with the chosen status colour, so one
            // icon shows several states.
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(colorResource(color)),
            )

            val text = when (locationSource) {
                is LocationSource.GPSSource -> context.getString(R.string.gps)
                is LocationSource.BluetoothSource -> locationSource.device.name
                is LocationSource.TcpNmeaSource -> "NMEA 0183"
            }

            // A single line keeps a long Bluetooth device name from making the button taller.
            Text(
                text = text,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

    // The dialog is only in the composition while the flag is true; its onDismiss clears the flag,
    // which removes it again.
    if (dataSourceVisible) {
        DataSourceDialog(onDismiss = { dataSourceVisible = false })
    }
}

@Composable
private fun OngoingTripBoatButtonsView(
    state: TripState,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    onMap: () -> Unit,
    onLogBook: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every state except RUNNING counts as paused, so any other TripState shows Resume, Save and
    // Discard.
    val isPaused = state != TripState.RUNNING

    // Spacing with CenterHorizontally keeps the buttons centred as a group when the row is wider
    // than they are.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    ) {
        // One button toggles: its handler and icon are chosen at composition time, so they switch
        // when a new state arrives.
        Button(onClick = if (isPaused) onResume else onPause) {
            Icon(
                painter = painterResource(if (isPaused) R.drawable.play_boat_ui else R.drawable.pause_boat_ui),
                contentDescription = null,
            )
            Text(text = stringResource(if (isPaused) R.string.resume else R.string.pause))
        }

        // Save and Discard exist only while paused, so the row holds three buttons while running
        // and five while paused, in the order Resume, Save, Map, Discard, Log book.
        if (isPaused) {
            Button(onClick = onSave) {
                Icon(
                    painter = painterResource(R.drawable.icon_stop_boat_ui),
                    contentDescription = null,
                )
                Text(text = stringResource(R.string.save))
            }
        }

        Button(onClick = onMap) {
            Icon(
                painter = painterResource(R.drawable.map),
                contentDescription = null,
            )
            Text(text = stringResource(R.string.map))
        }

        if (isPaused) {
            Button(onClick = onDiscard) {
                Icon(
                    imageVector = Icons.Rounded.Delete,
                    contentDescription = null,
                )
                Text(text = stringResource(R.string.discard))
            }
        }

        Button(onClick = onLogBook) {
            Icon(
                painter = painterResource(R.drawable.file_boat_ui),
                contentDescription = null,
            )
            Text(text = stringResource(R.string.log_book))
        }
    }
}

@Composable
fun OngoingTripBoatScreen(
    state: TripState,
    data: BelnoLix,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    onMap: () -> Unit,
    onLogBook: () -> Unit,
    onNewLog: () -> Unit,
    onEngineStatus: () -> Unit,
    onUnitSelected: (SpeedUnitEntries) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier) {
        // verticalScroll comes before padding, so the padding sits inside the scrolling content
        // and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = { onEngineStatus() }) {
                    Text(text = stringResource(R.string.engine_status))
                }
                TextButton(onClick = { onNewLog() }) {
                    Text(text = stringResource(R.string.new_log))
                }
            }

            // The selector reports a position, which is mapped to the enum entry at that position
            // in declaration order; a position outside entries would throw
            // IndexOutOfBoundsException.
            SpeedUnitSelector(
                onSelected = { index -> onUnitSelected(SpeedUnitEntries.entries[index]) },
            )

            // nightMode is not passed here, so the strip uses the default colour.
            TimeDistanceStrip(data = data)

            WindStrip(data = data)

            OngoingTripBoatButtonsView(
                state = state,
                onPause = onPause,
                onResume = onResume,
                onSave = onSave,
                onDiscard = onDiscard,
                onMap = onMap,
                onLogBook = onLogBook,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun TimeDistanceStrip(
    data: BelnoLix,
    modifier: Modifier = Modifier,
    nightMode: Boolean = false,
) {
    // Color.Unspecified lets Text fall back to its style and content colour.
    val color = if (nightMode) Color.Red else Color.Unspecified
    // Dividing by 1000 turns the duration into whole seconds; for example, 3,725,400 becomes 3725,
    // shown below as 01:02:05.
    val totalSeconds = data.currentTripDuration / 1000

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Hours are not wrapped, so 100 or more hours print with three digits.
        Text(
            text = "%02d:%02d:%02d".format(totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60),
            color = color,
        )
        // format with no locale uses the device's default locale, so the decimal separator may be
        // a comma.
        Text(
            text = "%.2f km".format(data.tripDistanceKm),
            color = color,
        )
    }
}

@Composable
private fun WindStrip(
    data: BelnoLix,
    modifier: Modifier = Modifier,
) {
    // Holds the source text captured when a reading is tapped; it does not follow later data
    // changes while the dialog is open.
    var source by remember { mutableStateOf("-") }
    var sourceDialogVisible by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Both columns have weight 1, so they split the width equally: magnetic heading and wind
        // speed on the left, true heading and wind angle on the right.
        Column(modifier = Modifier.weight(1.0f)) {
            // A null heading or a null magnetic value shows "-"; %.0f rounds, so 123.6 appears as
            // 124°.
            Text(
                text = data.heading?.magneticHeading?.let { "%.0f°".format(it) } ?: "-",
                modifier = Modifier.clickable {
                    // The source is copied into state before the dialog opens, so the dialog shows
                    // the source current at the moment of the click.
                    source = data.heading?.source ?: "-"
                    sourceDialogVisible = true
                },
            )
            Text(
                text = data.wind?.windSpeed?.let { "%.1f kn".format(it) } ?: "-",
                modifier = Modifier.clickable {
                    source = data.wind?.source ?: "-"
                    sourceDialogVisible = true
                },
            )
        }

        Column(modifier = Modifier.weight(1.0f)) {
            Text(
                text = data.heading?.trueHeading?.let { "%.0f°".format(it) } ?: "-",
                modifier = Modifier.clickable {
                    source = data.heading?.source ?: "-"
                    sourceDialogVisible = true
                },
            )
            // Unlike the other readings, the wind angle goes through a string template with no
            // rounding, so it prints exactly as stored.
            Text(
                text = data.wind?.windAngle?.let { "$it°" } ?: "-",
                modifier = Modifier.clickable {
                    source = data.wind?.source ?: "-"
                    sourceDialogVisible = true
                },
            )
        }
    }

    // One SourceDialog serves all four readings; the text it shows comes from whichever reading
    // was tapped last.
    if (sourceDialogVisible) {
        SourceDialog(
            source = source,
            onDismiss = { sourceDialogVisible = false },
        )
    }
}
