/*
 * Lists the closed set of location providers: the device GPS, a Bluetooth device, or a TCP server
 * configuration.
 */
package com.quanoria.android.apps.webcam.coremodel

import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else branch.
 */
sealed interface LocationSource {
    data object GPSSource : LocationSource
    data class BluetoothSource(val device: BluetoothLocalDevice) : LocationSource
    data class TcpNmeaSource(val config: TcpServerConfig) : LocationSource
}
