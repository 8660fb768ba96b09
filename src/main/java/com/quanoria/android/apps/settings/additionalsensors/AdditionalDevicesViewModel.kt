/*
 * Exposes the name of the currently connected Bluetooth device as a StateFlow for a settings
 * screen. Each connection-state emission, a pair whose first item is the device, is mapped to that
 * device's name or null. The result is shared in viewModelScope and stays active for five seconds
 * after the last collector leaves.
 */
package com.quanoria.android.apps.settings.additionalsensors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.barometer.databluetooth.BLEAppRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AdditionalDevicesViewModel(
    bleAppRepository: BLEAppRepository,
    private val context: Context,
) : ViewModel() {

    /**
     * Null covers three cases: no device, a name hidden by the permission check, and a device that
     * reports no name. It is also the value before the first upstream emission.
     */
    val state = bleAppRepository.dataSource.bleManager.deviceConnectionState
        .map { deviceDetails ->
            if (deviceDetails != null) {
                // On Android 12 and later, reading BluetoothDevice.name needs BLUETOOTH_CONNECT, so
                // without it the name is hidden. The check runs only when the connection state
                // emits, not when the permission changes.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED) && deviceDetails.first.name != null
                ) {
                    deviceDetails.first.name
                } else {
                    null
                }
            } else {
                null
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
}
