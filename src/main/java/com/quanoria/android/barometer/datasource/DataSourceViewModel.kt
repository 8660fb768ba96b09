/*
 * Exposes the location repository's current source to the UI as two state flows: one mapped to the
 * DataSource enum and one giving the Bluetooth device in use. It also stores the chosen Bluetooth
 * device name in preferences. Both flows map the same sourceFlow separately and collect it only
 * while subscribed. Each stays active for five seconds after its last subscriber leaves. The
 * connect and disconnect calls only write the stored name, each from a coroutine in
 * viewModelScope.
 */
package com.quanoria.android.barometer.datasource

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.sensor.BluetoothLocalDevice2
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DataSourceViewModel(
    internal val locationRepository: LocationRepository,
    private val preferences: PreferencesStore,
) : ViewModel() {

    /**
     * Subscribers see GPS until sourceFlow first emits. The when has no else branch, so it must
     * cover every LocationSource subtype, and a new subtype needs a branch here.
     */
    val dataSource: StateFlow<DataSource> =
        locationRepository.sourceFlow
            .map { source ->
                when (source) {
                    is LocationSource.GPSSource -> DataSource.GPS
                    is LocationSource.BluetoothSource -> DataSource.BLUETOOTH
                    is LocationSource.TcpNmeaSource -> DataSource.NMEA
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DataSource.GPS)

    // The Bluetooth device in use, or null when the location comes from another source
    val bluetoothDevice: StateFlow<BluetoothLocalDevice2?> =
        locationRepository.sourceFlow
            .map { source ->
                when (source) {
                    is LocationSource.BluetoothSource ->
                        BluetoothLocalDevice2(
                            deviceName = source.device.name,
                            deviceMacAddress = source.device.macAddress,
                            androidDevice = source.device.androidDevice,
                        )
                    else -> null
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Only the device name is stored, not its MAC address. The write is cancelled if the ViewModel
     * is cleared before it finishes.
     */
    fun connectWithBluetoothDevice(device: BluetoothLocalDevice2) {
        viewModelScope.launch {
            preferences.setBluetoothDeviceName(device.deviceName)
        }
    }

    /**
     * Writes an empty string as the stored device name, launched the same way as
     * connectWithBluetoothDevice.
     */
    fun disconnectFromBluetoothDevice() {
        viewModelScope.launch {
            preferences.setBluetoothDeviceName("")
        }
    }
}
