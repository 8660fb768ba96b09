package com.quanoria.android.barometer.databluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import app.ble.sensor.SensorData
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import com.quanoria.android.barometer.databluetooth.model.ServiceCharacteristics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Scans for BLE sensors, keeps one GATT connection and publishes what it reads. The steps run as
 * the actions of this package (scan result, connecting, connected, services, readings, close).
 */
@SuppressLint("MissingPermission")
class BLERepository(
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) {
    val scope = CoroutineScope(dispatcher + SupervisorJob())

    /** The device of the current connection and its state; null when there is none. */
    val connectionState = MutableStateFlow<Pair<BluetoothDevice, BLEDeviceState>?>(null)
    val deviceConnectionState: StateFlow<Pair<BluetoothDevice, BLEDeviceState>?>
        get() = connectionState

    /** The devices of the last scan; null before the first scan. */
    val devicesFlow = MutableStateFlow<BleDevicesState?>(null)
    val devicesState: Flow<BleDevicesState> = devicesFlow.filterNotNull()

    /** Each sensor reading with the GATT it came from. */
    val readingsFlow = MutableSharedFlow<Pair<SensorData, BluetoothGatt>?>(replay = 1)

    var isConnecting = false
    var bluetoothGatt: BluetoothGatt? = null

    /** A scan that finds a device of this name connects to it. */
    var targetDeviceName: String? = null
    val scanDuration = 15_000L

    private var scanJob: Job? = null
    private var reconnectJob: Job? = null

    val isConnected: Boolean
        get() = connectionState.value?.second == BLEDeviceState.CONNECTED

    private val bluetoothManager: BluetoothManager?
        get() = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            scope.launch { ScanResultAction(this@BLERepository, result).run() }
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    isConnecting = false
                    reconnectJob?.cancel()
                    scope.launch { ConnectedStateUpdate(this@BLERepository).run() }
                    gatt.discoverServices()
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    isConnecting = false
                    val connection = connectionState.value ?: return
                    scope.launch { DisconnectedStateUpdate(this@BLERepository, connection).run() }
                    // The device stays the current one, so the loop keeps trying to reach it.
                    reconnectJob?.cancel()
                    reconnectJob = scope.launch { ReconnectLoop(this@BLERepository).run() }
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) return
            val characteristic = gatt
                .getService(ServiceCharacteristics.CYCLING_SPEED_AND_CADENCE.uuid)
                ?.getCharacteristic(ServiceCharacteristics.CSC_MEASUREMENT.uuid)
                ?: return
            scope.launch { ServiceDiscoveredAction(this@BLERepository, characteristic).run() }
        }

        // Notifications are on: the characteristic is read now, as the GATT takes one request at a time.
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            gatt.readCharacteristic(descriptor.characteristic)
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
        ) {
            scope.launch { ReadCharacteristicAction(characteristic, gatt, value, this@BLERepository).run() }
        }

        // Before API 33 the value comes only on the characteristic.
        @Deprecated("Deprecated in API 33")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val value = characteristic.value ?: return
            scope.launch { ReadCharacteristicAction(characteristic, gatt, value, this@BLERepository).run() }
        }

        @Deprecated("Deprecated in API 33")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val value = characteristic.value ?: return
            if (status != BluetoothGatt.GATT_SUCCESS) return
            scope.launch { ReadCharacteristicAction(characteristic, gatt, value, this@BLERepository).run() }
        }
    }

    /** Starts a scan; with a name, the device of that name is connected as soon as it is seen. */
    fun startScan(deviceName: String?) {
        targetDeviceName = deviceName
        val scanner = bluetoothManager?.adapter?.bluetoothLeScanner
        val scanning = scope.launch { StartScanningAction(this@BLERepository).run() }
        try {
            scanner?.startScan(scanCallback)
        } catch (e: Exception) {
            // Ends the scanning state once it has been published.
            scope.launch { scanning.join(); StopScanAction(this@BLERepository).run() }
            return
        }
        scanJob?.cancel()
        scanJob = scope.launch { StopAfterTimeoutAction(this@BLERepository).run() }
    }

    fun stopScan() {
        try {
            bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        } catch (e: Exception) {
        }
        scope.launch { StopScanAction(this@BLERepository).run() }
    }

    fun connect(device: BluetoothDevice) {
        bluetoothGatt?.close()
        scope.launch { ConnectingStateUpdate(this@BLERepository, device).run() }
        bluetoothGatt = device.connectGatt(context, false, gattCallback)
    }

    /** Ends the connection; the device is no longer retried. */
    fun disconnect() {
        reconnectJob?.cancel()
        val gatt = bluetoothGatt ?: return
        gatt.disconnect()
        scope.launch { CloseGattAction(this@BLERepository, gatt).run() }
    }
}
