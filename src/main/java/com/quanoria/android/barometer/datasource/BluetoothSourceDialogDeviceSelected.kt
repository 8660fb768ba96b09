/*
 * Handles a device picked from the list. It asks the view model to connect, then switches the
 * location repository to a Bluetooth source. That source is built from the same name, address and
 * Android device. Last, it hides the list and calls onDismiss.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.i1_2
import app.ble.sensor.BluetoothLocalDevice2
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LocationSource

internal class BluetoothSourceDialogDeviceSelected(
    private val viewModel: DataSourceViewModel,
    private val onDismiss: () -> Unit,
    private val bluetoothDevicesVisible: i1_2<Boolean>,
) : (BluetoothLocalDevice2) -> Unit {
    override fun invoke(it: BluetoothLocalDevice2) {
        viewModel.connectWithBluetoothDevice(it)
        val device = BluetoothLocalDevice(it.deviceName, it.deviceMacAddress, it.androidDevice)
        viewModel.locationRepository.setSource(LocationSource.BluetoothSource(device))
        bluetoothDevicesVisible.value = false
        onDismiss.invoke()
    }
}
