/*
 * Pieces of the cadence and speed sensor screen: a body that picks one of four views from
 * CadenceAndSpeedState, the cards those views draw, and the tap handlers that connect to a found
 * sensor or forget the saved one. Connecting and disconnecting both go through
 * viewModel.bleAppRepository; what the body shows is fixed by the state object it was built with.
 * The Restart classes call their screen function again with the captured arguments and the changed
 * flags with the lowest bit set.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.settings.additionalsensors.BackTopBar
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.barometer.databluetooth.disconnect
import com.quanoria.android.barometer.datasource.ble.shownAddress
import com.quanoria.android.barometer.datasource.ble.shownName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sensors.CadenceAndSpeedData

/** One found sensor in a card: its name and address; a tap connects to it. */
internal class BluetoothItemContent(
    private val modifier: Modifier,
    private val onSelect: (BluetoothDevice) -> Unit,
    private val item: BluetoothDevice,
) : (Composer, Int) -> Unit {
    /**
     * The whole padded row takes the tap, and the device is passed to onSelect unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Row(
            modifier = modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(text = item.shownName(), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                // The address is wrapped in parentheses: an address X is shown as "(X)" under the
                // name.
                Text(text = "(${item.shownAddress()})", textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** Replays BluetoothItem with its captured arguments. */
internal class BluetoothItemRestart(
    private val item: BluetoothDevice,
    private val onSelect: ph.k_2<BluetoothDevice, Unit>,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Like every Restart class here, this ignores the changed argument passed in.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.BluetoothItem(item, onSelect, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** A tap on a found sensor: connects to it. */
internal class CadenceAndSpeedConnect(
    private val viewModel: CadenceAndSpeedViewModel,
) : ph.k_2<BluetoothDevice, Unit> {
    /**
     * This only starts the connection; the screen moves on when the view model's state changes,
     * not here.
     */
    override fun invoke(device: BluetoothDevice) {
        viewModel.bleAppRepository.dataSource.bleManager.connect(device)
    }
}

/** Remove pairing: the saved sensor is forgotten, then the screen goes back shortly after. */
internal class CadenceAndSpeedDisconnect(
    private val viewModel: CadenceAndSpeedViewModel,
    private val scope: CoroutineScope,
    private val onGoBack: ph.a_2<Unit>,
) : ph.a_2<Unit> {
    /**
     * The back step waits until disconnect has returned and 100 ms have passed. If the scope is
     * cancelled before that, onGoBack never runs. Each tap launches its own coroutine.
     */
    override fun invoke() {
        scope.launch {
            viewModel.bleAppRepository.disconnect()
            delay(100)
            onGoBack.invoke()
        }
    }
}

/** Replays CadenceAndSpeedRoute with its captured arguments. */
internal class CadenceAndSpeedRouteRestart(
    private val onGoBack: ph.a_2<Unit>,
    private val modifier: Modifier?,
    private val viewModel: CadenceAndSpeedViewModel?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Restarts the route with the view model captured, which may be null.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.CadenceAndSpeedRoute(onGoBack, modifier, viewModel, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** The top bar: the sensor's name and a back arrow. */
internal class CadenceAndSpeedTopBar(
    private val title: String?,
    private val onBack: ph.a_2<Unit>,
) : (Composer, Int) -> Unit {
    /**
     * A null title is shown as an empty bar title rather than being dropped.
     */
    override fun invoke(composer: Composer, changed: Int) = BackTopBar(title ?: "", onBack)
}

/** The body: pairing list, connecting card, readings or the no-data screen, by state. */
internal class CadenceAndSpeedScreenContent(
    private val modifier: Modifier,
    private val state: CadenceAndSpeedState,
    private val onConnect: ph.k_2<BluetoothDevice, Unit>,
    private val onDisconnect: ph.a_2<Unit>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The screen functions are passed currentComposer from inside the Column's content lambda.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        Column(modifier = modifier.padding(padding)) {
            val c = currentComposer
            // Any state other than the four listed leaves the column empty below the top bar.
            when (state) {
                is PairingState -> CadenceAndSpeedScreenKt.PairingScreen(state, onConnect, null, c, 0, 4)
                is Connecting -> CadenceAndSpeedScreenKt.ConnectingScreen(state.device, null, c, 0, 2)
                is Connected -> CadenceAndSpeedScreenKt.DataScreen(state.data, onDisconnect, null, c, 0, 4)
                is NoData -> CadenceAndSpeedScreenKt.NoDataScreen(onDisconnect, null, c, 0, 2)
                else -> {}
            }
        }
    }
}

/** Replays CadenceAndSpeedScreen with its captured arguments. */
internal class CadenceAndSpeedScreenRestart(
    private val title: String?,
    private val state: CadenceAndSpeedState,
    private val onConnect: ph.k_2<BluetoothDevice, Unit>,
    private val onDisconnect: ph.a_2<Unit>,
    private val onBack: ph.a_2<Unit>,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.CadenceAndSpeedScreen(
            title, state, onConnect, onDisconnect, onBack, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}

/** The connecting card: a spinner and the sensor's name. */
internal class ConnectingScreenContent(private val device: BluetoothDevice) : (Composer, Int) -> Unit {
    /**
     * The spinner is drawn first, then the label, then the device name in a larger style.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            Text(text = stringResource(R.string.connecting_with), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(text = device.shownName(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        }
    }
}

/** Replays ConnectingScreen with its captured arguments. */
internal class ConnectingScreenRestart(
    private val device: BluetoothDevice,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.ConnectingScreen(device, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** One reading in a card: its title over the value and its unit. */
internal class DataItemContent(
    private val title: String,
    private val data: Pair<String, String>,
) : (Composer, Int) -> Unit {
    /**
     * For example, the title Cadence with Pair("90", "rpm") is drawn as Cadence over "90 rpm".
     */
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            // The unit follows the value after a space.
            Text(text = data.first + " " + data.second, style = MaterialTheme.typography.titleLarge)
        }
    }
}

/** Replays DataItem with its captured arguments. */
internal class DataItemRestart(
    private val title: String,
    private val data: Pair<String, String>,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.DataItem(title, data, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** Replays DataScreen with its captured arguments. */
internal class DataScreenRestart(
    private val data: CadenceAndSpeedData,
    private val onDisconnect: ph.a_2<Unit>,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.DataScreen(data, onDisconnect, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** Replays NoDataScreen with its captured arguments. */
internal class NoDataScreenRestart(
    private val onDisconnect: ph.a_2<Unit>,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.NoDataScreen(onDisconnect, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** The found sensors, one card each, in the order found. */
internal class PairingScreenList(
    private val data: PairingState,
    private val onConnect: ph.k_2<BluetoothDevice, Unit>,
) : (LazyListScope) -> Unit {
    /**
     * The cast to List<BluetoothDevice> is not checked, and items are given no keys, so each card
     * follows its position in the list.
     */
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        scope.items(data.devices as List<BluetoothDevice>) { device ->
            CadenceAndSpeedScreenKt.BluetoothItem(device, onConnect, null, currentComposer, 0, 4)
        }
    }
}

/** Replays PairingScreen with its captured arguments. */
internal class PairingScreenRestart(
    private val data: PairingState,
    private val onConnect: ph.k_2<BluetoothDevice, Unit>,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CadenceAndSpeedScreenKt.PairingScreen(data, onConnect, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** The scanning card's content, in the compiled (composer, changed) form. */
internal object CadenceAndSpeedScanningIndicator : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both the composer and the changed flags are ignored; CadenceAndSpeedScreenLambda1 is
        // called with no arguments.
        CadenceAndSpeedScreenLambda1()
    }
}
