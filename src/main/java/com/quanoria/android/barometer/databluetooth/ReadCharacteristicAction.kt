/*
 * Decodes a cycling speed and cadence measurement from the raw bytes of a characteristic update
 * and emits it to the repository's readings flow, paired with its GATT connection. Characteristics
 * with any other UUID decode to null and emit nothing.
 */
package com.quanoria.android.barometer.databluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import app.ble.sensor.CrankMeasurement
import app.ble.sensor.CyclingSpeedAndCadence
import app.ble.sensor.WheelMeasurement
import com.quanoria.android.barometer.databluetooth.model.ServiceCharacteristics
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.experimental.and

@SuppressLint("MissingPermission")
internal class ReadCharacteristicAction(
    private val characteristic: BluetoothGattCharacteristic,
    private val gatt: BluetoothGatt,
    private val value: ByteArray,
    private val repository: BLERepository,
) {
    suspend fun run() {
        val measurement: Any? = when (characteristic.uuid) {
            ServiceCharacteristics.CSC_MEASUREMENT.uuid -> {
                var wheel: WheelMeasurement? = null
                var crank: CrankMeasurement? = null
                // The first byte holds the flags: bit 0 means a wheel block follows, and bit 1
                // means a crank block follows. An empty array throws here.
                val flag = value[0]
                val hasWheelMeasurement = flag and 0x01 > 0
                val hasCrankMeasurement = flag and 0x02 > 0
                var valueOffset = 1
                // Fields are little-endian. For example, flags 0x03 put wheel revolutions at bytes
                // 1–4, wheel event time at 5–6, crank revolutions at 7–8 and crank event time at
                // 9–10.
                val bytes = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)

                if (hasWheelMeasurement) {
                    // The 16-bit values are masked with 0xFFFF so they read as unsigned, from 0 to
                    // 65535.
                    wheel = WheelMeasurement(
                        bytes.getInt(valueOffset),
                        bytes.getShort(valueOffset + 4).toInt() and 0xFFFF
                    )
                    valueOffset += 6
                }
                if (hasCrankMeasurement) {
                    crank = CrankMeasurement(
                        bytes.getShort(valueOffset).toInt() and 0xFFFF,
                        bytes.getShort(valueOffset + 2).toInt() and 0xFFFF
                    )
                    valueOffset += 4
                }

                CyclingSpeedAndCadence(
                    gatt.device.name,
                    wheel,
                    crank,
                )
            }

            else -> null
        }

        when (measurement) {
            is CyclingSpeedAndCadence -> {
                println("======= bluetooth scan result ..............")
                repository.readingsFlow.emit(measurement to gatt)
            }
        }

    }
}
