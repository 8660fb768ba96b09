package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.i1_2
import bluetooth.BluetoothDeviceItem
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LocationSource

internal class BluetoothSourceDialogDeviceSelected(
    private val viewModel: DataSourceViewModel,
    private val onDismiss: () -> Unit,
    private val bluetoothDevicesVisible: i1_2<Boolean>,
) : (BluetoothDeviceItem) -> Unit {
    /**
     * Connects first, then switches the location source to this device, hides the list and
     * dismisses. The BluetoothLocalDevice copies the item's name, address and device.
     */
    override fun invoke(it: BluetoothDeviceItem) {
        viewModel.connectWithBluetoothDevice(it)
        val device = BluetoothLocalDevice(it.name, it.address, it.device)
        viewModel.locationRepository.setLocationSource(LocationSource.BluetoothSource(device))
        bluetoothDevicesVisible.value = false
        onDismiss.invoke()
    }
}
