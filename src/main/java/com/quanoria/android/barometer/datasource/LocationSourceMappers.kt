package com.quanoria.android.barometer.datasource

import app.ble.sensor.BluetoothLocalDevice2
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlinx.coroutines.flow.FlowCollector

/** Each location source as the data source it stands for (DataSourceViewModel.dataSource's mapping). */
class LocationSourceMapper(private val downstream: FlowCollector<DataSource>) : FlowCollector<LocationSource> {
    override suspend fun emit(value: LocationSource) = downstream.emit(
        when (value) {
            is LocationSource.GPSSource -> DataSource.GPS
            is LocationSource.BluetoothSource -> DataSource.BLUETOOTH
            is LocationSource.TcpNmeaSource -> DataSource.NMEA
        }
    )
}

/** The Bluetooth device a location source reads, null for the others (DataSourceViewModel.bluetoothDevice's). */
class BluetoothDeviceMapper(private val downstream: FlowCollector<BluetoothLocalDevice2?>) : FlowCollector<LocationSource> {
    override suspend fun emit(value: LocationSource) = downstream.emit(
        (value as? LocationSource.BluetoothSource)?.device?.let {
            BluetoothLocalDevice2(deviceName = it.name, deviceMacAddress = it.macAddress, androidDevice = it.androidDevice)
        }
    )
}
