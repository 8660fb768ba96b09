package com.quanoria.android.barometer.databluetooth

import app.ble.sensor.BleDevice
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow

/**
 * Turns the readings of the BLE connection into sensor devices with speed and cadence
 * (handleReadFlow), and clears them when the readings stop (runResetJob).
 */
class BLEServicesRepository(
    val bleManager: BLERepository,
    val mapper: BikeSpeedAndCadenceDataSource,
    dispatcher: CoroutineDispatcher,
) {
    val scope = CoroutineScope(dispatcher + SupervisorJob())

    /** The sensor devices with their latest values, one per address. */
    var devices: MutableList<BleDevice> = mutableListOf()
    var resetPending = false
    var resetJob: Job? = null

    /** Counts the timeouts; each one makes sensorData give the devices again, cleared. */
    val resetCounter = MutableStateFlow(0)

    val sensorData: Flow<List<BleDevice>> =
        combine(bleManager.readingsFlow, resetCounter) { pair, attempt -> handleReadFlow(pair, attempt).toList() }

    /**
     * The boat engine's on/off reports and the rows of boat instrument data. The BLE sensors this
     * repository reads (cycling speed and cadence) send neither, so both stay empty.
     */
    val engineStatusFlow: Flow<Boolean> = emptyFlow()
    val boatDataFlow: Flow<List<String>> = emptyFlow()

    /** Connects to the device of the given name as soon as a scan finds it. */
    fun connect(deviceName: String) {
        bleManager.startScan(deviceName)
    }

    fun startScan(deviceName: String?) {
        bleManager.startScan(deviceName)
    }
}
