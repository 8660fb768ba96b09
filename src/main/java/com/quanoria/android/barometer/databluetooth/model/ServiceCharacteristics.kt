package com.quanoria.android.barometer.databluetooth.model

import java.util.UUID

/**
 * The GATT services and characteristics the app reads, by their Bluetooth SIG numbers.
 */
enum class ServiceCharacteristics(val uuid: UUID) {
    /** Cycling Speed and Cadence service (0x1816). */
    CYCLING_SPEED_AND_CADENCE(UUID.fromString("00001816-0000-1000-8000-00805f9b34fb")),

    /** CSC Measurement characteristic (0x2A5B), notified by the CSC service. */
    CSC_MEASUREMENT(UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb")),
}
