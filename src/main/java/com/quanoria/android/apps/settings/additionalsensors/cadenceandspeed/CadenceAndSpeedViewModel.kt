/*
 * Turns the Bluetooth connection state into screen state for cadence-and-speed pairing. With no
 * device it starts a scan and follows the scan state, giving PairingState. With a connecting
 * device it gives Connecting. With any other device state it follows sensor readings, giving
 * Connected or NoData. The device name is published separately through deviceName, and the scan is
 * stopped when the shared flow ends.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.sensor.BleDevice
import app.ble.sensor.CadenceAndSpeedBleDevice
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.barometer.databluetooth.BLEAppRepository
import com.quanoria.android.barometer.databluetooth.BleDevicesState
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import sensors.CadenceAndSpeedData

internal class CadenceAndSpeedViewModel(
    val bleAppRepository: BLEAppRepository,
    private val display: Display,
    private val preferences: PreferencesStore,
    private val context: Context
) : ViewModel() {

    /**
     * Set only when a connection state with a device arrives. Nothing resets it to null, so it
     * keeps the last name after a disconnect.
     */
    val deviceName = MutableStateFlow<String?>(value = null)

    val state =
        bleAppRepository.dataSource.bleManager.deviceConnectionState
            .flatMapLatest { deviceDetails ->
                if (deviceDetails == null) {
                    // Runs on every null connection state, including the first one when nothing is
                    // connected.
                    bleAppRepository.dataSource.startScan(null)
                    return@flatMapLatest bleAppRepository.dataSource.bleManager.devicesState
                } else {
                    deviceName.emit(deviceDetails.first.name)
                    if (deviceDetails.second == BLEDeviceState.CONNECTING) {
                        // A one-item flow of the device lets the map step recognise the connecting
                        // case by its type.
                        return@flatMapLatest flow { emit(deviceDetails.first) }
                    }

                    return@flatMapLatest bleAppRepository.dataSource.sensorData
                }
            }
            // Upstream emits a connecting device, the scan state or the sensor readings.
            .map { value ->
                val devices = value as? List<BleDevice>
                val bleDevicesState = value as? BleDevicesState
                val device = value as? BluetoothDevice
                when {
                    device != null -> {
                        Connecting(device)
                    }

                    devices == null -> {
                        if (bleDevicesState != null) {
                            PairingState(
                                bleDevicesState.isScanning,
                                bleDevicesState.devices
                            )
                        } else {
                            // Reached when the value is neither a list nor a scan state; it falls
                            // back to an idle, empty pairing state.
                            PairingState(
                                false, emptyList<BluetoothDevice>()
                            )
                        }
                    }

                    else -> {
                        // An empty list, or one with no cadence-and-speed device, gives NoData.
                        val device =
                            devices.filterIsInstance<CadenceAndSpeedBleDevice>().firstOrNull()
                        if (device == null) NoData.INSTANCE
                        else {
                            val display = display
                            // Requires preferences to be a TrackerPreferencesDataSource and
                            // display a UnitFormatter; otherwise these casts throw.
                            val speedUnit =
                                (preferences as TrackerPreferencesDataSource).speedUnit()

                            // Each missing reading shows "-". Cadence goes through toInt, so a
                            // reading of 87.9 is shown as "87 RPM". Speed is passed as a Float
                            // with the preferred speed unit to speedAndUnit.
                            Connected(
                                CadenceAndSpeedData(
                                    cadence = device.cadenceRpm?.let { cadenceRpm ->
                                        Pair(cadenceRpm.toInt().toString(), "RPM")
                                    } ?: Pair(first = "-", second = "RPM"),
                                    speed = device.speedInMs?.let { speedMs ->
                                        (display as UnitFormatter).speedAndUnit(
                                            speedUnit,
                                            speedMs.toFloat(),
                                            null
                                        )
                                    } ?: Pair(first = "-", second = "")
                                )
                            )
                        }
                    }
                }
            }
            .onCompletion {
                println(message = "========== bluetooth completion")
                // Runs when upstream collection ends: when sharing stops five seconds after the
                // last subscriber leaves, or when viewModelScope is cancelled.
                bleAppRepository.dataSource.bleManager.stopScan()
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = PairingState(
                    false, emptyList<BluetoothDevice>()
                )
            )
}
