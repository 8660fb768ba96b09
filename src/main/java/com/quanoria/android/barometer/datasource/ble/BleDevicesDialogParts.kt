package com.quanoria.android.barometer.datasource.ble

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.i_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.barometer.databluetooth.BleDevicesState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private fun Context.granted(permission: String) =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/** The scan permission's answer: once granted, the device list shows (and scanning starts). */
internal class BleScanPermissionResult(
    private val context: Context,
    private val shown: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) shown.value = true
    }
}

/** The connect permission's answer: once granted, the scan permission is asked for next. */
internal class BleConnectPermissionResult(
    private val context: Context,
    private val scanLauncher: i_2<String, Boolean>,
    private val shown: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) scanLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
    }
}

/**
 * Runs once when the dialog is asked for: from Android 12 on, the connect and then the scan
 * permission are asked for first; with both held the device list shows at once.
 */
internal class BleDevicesPermissionRequest(
    private val context: Context,
    private val scanLauncher: i_2<String, Boolean>,
    private val connectLauncher: i_2<String, Boolean>,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> shown.value = true
            !context.granted(Manifest.permission.BLUETOOTH_CONNECT) -> connectLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            !context.granted(Manifest.permission.BLUETOOTH_SCAN) -> scanLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
            else -> shown.value = true
        }
    }
}

/** Once the device list shows, scanning for devices starts. */
internal class BleDevicesScanEffect(
    private val viewModel: BleDevicesViewModel,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shown.value) viewModel.bleRepository.startScan(null)
    }
}

/** A tap on a found device: connects to it and closes the dialog. */
internal class BleDevicesTap(
    private val viewModel: BleDevicesViewModel,
    private val onDismiss: ph.a_2<Unit>,
    private val shown: MutableState<Boolean>,
) : ph.k_2<BluetoothDevice, Unit> {
    override fun invoke(device: BluetoothDevice) {
        viewModel.bleRepository.bleManager.connect(device)
        shown.value = false
        onDismiss.invoke()
    }
}

/** Closing the dialog: scanning stops. */
internal class BleDevicesDismiss(
    private val viewModel: BleDevicesViewModel,
    private val onDismiss: ph.a_2<Unit>,
    private val shown: MutableState<Boolean>,
) : ph.a_2<Unit> {
    override fun invoke() {
        viewModel.bleRepository.bleManager.stopScan()
        shown.value = false
        onDismiss.invoke()
    }
}

/** Replays BleDevicesDialog with its captured arguments. */
internal class BleDevicesDialogRestart(
    private val visible: Boolean,
    private val onDismiss: ph.a_2<Unit>,
    private val modifier: Modifier?,
    private val viewModel: BleDevicesViewModel?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BleDevicesDialogKt.BleDevicesDialog(visible, onDismiss, modifier, viewModel, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/** Replays BleDevicesStateDialog with its captured arguments. */
internal class BleDevicesStateDialogRestart(
    private val visible: Boolean,
    private val state: BleDevicesState,
    private val onTap: ph.k_2<BluetoothDevice, Unit>,
    private val onDismiss: ph.a_2<Unit>,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BleDevicesDialogKt.BleDevicesStateDialog(
            visible, state, onTap, onDismiss, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}

/** A tap outside the dialog closes it. */
internal class BleDevicesStateDialogDismiss(private val onDismiss: ph.a_2<Unit>) : ph.a_2<Unit> {
    override fun invoke() {
        onDismiss.invoke()
    }
}

/** The dialog's body: a spinner while scanning, one row per found device, and Close. */
internal class BleDevicesStateDialogContent(
    private val state: BleDevicesState,
    private val onDismiss: ph.a_2<Unit>,
    private val onTap: ph.k_2<BluetoothDevice, Unit>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = stringResource(R.string.scanning_devices), style = MaterialTheme.typography.titleMedium)
            if (state.isScanning) CircularProgressIndicator()
            state.devices.forEach { device ->
                Column(modifier = Modifier.fillMaxWidth().clickable { onTap.invoke(device) }.padding(vertical = 8.dp)) {
                    Text(text = device.shownName(), style = MaterialTheme.typography.bodyLarge)
                    Text(text = "(${device.shownAddress()})", style = MaterialTheme.typography.bodyMedium)
                }
            }
            TextButton(onClick = { onDismiss.invoke() }) {
                BleDevicesDialogLambdas.bleDevicesLambda1.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The device's name, "-" when it has none or can't be read (no Bluetooth connect permission). */
internal fun BluetoothDevice.shownName(): String = try { name ?: "-" } catch (e: SecurityException) { "-" }

/** The device's address, "-" when it can't be read (no Bluetooth connect permission). */
internal fun BluetoothDevice.shownAddress(): String = try { address } catch (e: SecurityException) { "-" }
