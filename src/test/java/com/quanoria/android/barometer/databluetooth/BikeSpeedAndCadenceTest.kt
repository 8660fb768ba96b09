/*
 * Simulates a Bluetooth cycling speed and cadence sensor under Robolectric and checks the readings
 * derived from its measurements. The Sensor helper connects a shadow remote device through
 * BLERepository, collects BLEServicesRepository.sensorData into a field, and pushes encoded
 * measurements straight into the app's GATT callback. Its coroutines run on a
 * StandardTestDispatcher that shares the test's scheduler, so nothing happens until runCurrent or
 * advanceTimeBy. Further tests cover how EnableNotificationsAction picks and orders its GATT
 * requests, timer rollover, repeated events and silence.
 */
package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.ble.sensor.BleDevice
import app.ble.sensor.CadenceAndSpeedBleDevice
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import com.quanoria.android.barometer.databluetooth.model.ServiceCharacteristics
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BikeSpeedAndCadenceTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Sensor(scope: TestScope, context: Context) {
        val dispatcher = StandardTestDispatcher(scope.testScheduler)
        val ble = BLERepository(context, dispatcher)
        val services = BLEServicesRepository(ble, BikeSpeedAndCadenceDataSource(dispatcher), dispatcher)
        val device: BluetoothDevice
        val gatt: BluetoothGatt
        // The characteristic that notify sends through; it can notify but not be read, and it has
        // no service or descriptors unless a test adds them.
        val characteristic = BluetoothGattCharacteristic(
            ServiceCharacteristics.CSC_MEASUREMENT.uuid,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ,
        )
        // Holds the last list published by sensorData, written by the collector started in init.
        var latest: List<BleDevice> = emptyList()

        init {
            val adapter = context.getSystemService(BluetoothManager::class.java).adapter
            device = adapter.getRemoteDevice("00:11:22:33:44:55")
            shadowOf(device).setName("CSC sensor")
            // connect must set bluetoothGatt before it returns, since the next line unwraps it
            // with !!.
            ble.connect(device)
            gatt = ble.bluetoothGatt!!
            // Collected in backgroundScope so runTest does not wait for this endless flow and
            // cancels it when the test ends.
            services.sensorData.onEach { latest = it }.launchIn(scope.backgroundScope)
        }

        /** The sensor notifies one CSC measurement (flags 0x03: wheel and crank data). */
        fun notify(wheelRevolutions: Int, wheelTime: Int, crankRevolutions: Int, crankTime: Int) {
            // Encodes the flags, then little-endian fields: 4 bytes of wheel revolutions, 2 of
            // wheel event time, 2 of crank revolutions and 2 of crank event time. toByte keeps the
            // low 8 bits, so 2048 becomes 0x00, 0x08.
            val value = byteArrayOf(
                0x03,
                wheelRevolutions.toByte(), (wheelRevolutions shr 8).toByte(),
                (wheelRevolutions shr 16).toByte(), (wheelRevolutions shr 24).toByte(),
                wheelTime.toByte(), (wheelTime shr 8).toByte(),
                crankRevolutions.toByte(), (crankRevolutions shr 8).toByte(),
                crankTime.toByte(), (crankTime shr 8).toByte(),
            )
            // The bytes are also set on the characteristic; measurementIsReadFromTheNotifiedValue
            // leaves an older value there to show which source is used.
            @Suppress("DEPRECATION")
            characteristic.value = value
            // Calls the app's own callback, held by the shadow GATT, with the three-argument
            // overload that carries the value.
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, value)
        }

        // single() fails the test unless exactly one device is published, and the cast fails if
        // that device is not a speed and cadence device.
        val reading: CadenceAndSpeedBleDevice
            get() = latest.single() as CadenceAndSpeedBleDevice
    }

    @Test
    fun speedAndCadenceComeFromTwoMeasurementsOfTheConnectedSensor() = runTest {
        val sensor = Sensor(this, context)
        shadowOf(sensor.gatt).gattCallback
            .onConnectionStateChange(sensor.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        runCurrent()
        assertEquals(BLEDeviceState.CONNECTED, sensor.ble.connectionState.value?.second)

        sensor.notify(100, 1024, 10, 1024)
        runCurrent()
        // One event gives no speed yet.
        assertNull(sensor.reading.speedInMs)

        // One second later (1024 ticks): 2 wheel turns of 2340 mm and 1 crank turn.
        sensor.notify(102, 2048, 11, 2048)
        runCurrent()
        // Worked: 2 turns × 2340 mm = 4.68 m over 1024 ticks of 1/1024 s, which is 1 s, gives 4.68
        // m/s; 1 crank turn in 1 s is 60 rpm.
        assertEquals(4.68f, sensor.reading.speedInMs!!, 0.001f)
        assertEquals(60, sensor.reading.cadenceRpm)
        assertEquals("00:11:22:33:44:55", sensor.reading.deviceAddress)
        assertEquals("CSC sensor", sensor.reading.deviceName)
    }

    /** Notifications are switched on in the client configuration descriptor, not in the first one listed. */
    @Test
    fun notificationsAreEnabledInTheConfigurationDescriptor() = runTest {
        val sensor = Sensor(this, context)
        // Builds a full UUID from a 16-bit id on the Bluetooth base UUID; 2901 is the user
        // description descriptor and 2902 the client characteristic configuration.
        val uuid = { n: String -> UUID.fromString("0000$n-0000-1000-8000-00805f9b34fb") }
        sensor.characteristic.addDescriptor(BluetoothGattDescriptor(uuid("2901"), BluetoothGattDescriptor.PERMISSION_READ))
        val configuration = BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE)
        sensor.characteristic.addDescriptor(configuration)
        // The check reads the 2902 descriptor, which was added second, so writing to the first
        // descriptor listed would fail it.
        EnableNotificationsAction(sensor.ble, sensor.characteristic).run()
        @Suppress("DEPRECATION")
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, configuration.value)
    }

    /** A readable measurement is read too, but not while the descriptor write waits (one GATT request at a time). */
    @Test
    fun descriptorIsNotWrittenWhileTheReadIsPending() = runTest {
        val sensor = Sensor(this, context)
        val measurement = BluetoothGattCharacteristic(
            ServiceCharacteristics.CSC_MEASUREMENT.uuid,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_READ,
            BluetoothGattCharacteristic.PERMISSION_READ,
        )
        // Adding the measurement to the CSC service gives it a parent service, which the helper's
        // characteristic lacks.
        BluetoothGattService(ServiceCharacteristics.CYCLING_SPEED_AND_CADENCE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            .addCharacteristic(measurement)
        measurement.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        @Suppress("DEPRECATION")
        measurement.value = byteArrayOf(0x00)
        // The read's result is held back, so a read once issued stays pending.
        val app = shadowOf(sensor.gatt).gattCallback
        var reading = false
        var writtenWhileReading = false
        // The replacement records a read but never forwards it, so the app never learns that the
        // read ended. Descriptor writes are noted and then passed on to the app's callback.
        shadowOf(sensor.gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) { reading = true }
            override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                writtenWhileReading = reading
                app.onDescriptorWrite(gatt, d, status)
            }
        })
        EnableNotificationsAction(sensor.ble, measurement).run()
        // Taken together, the two checks mean the read was issued and no descriptor write reached
        // the callback after it.
        assertFalse(writtenWhileReading)
        assertTrue(reading)
    }

    /** Since API 33 a notification's bytes come in the callback's value; the characteristic keeps an older one. */
    @Test
    fun measurementIsReadFromTheNotifiedValue() = runTest {
        val sensor = Sensor(this, context)
        sensor.notify(100, 1024, 10, 1024)
        runCurrent()
        // Wheel 102 at 2048 (0x0800), crank 11 at 2048.
        val value = byteArrayOf(0x03, 102, 0, 0, 0, 0x00, 0x08, 11, 0, 0x00, 0x08)
        // Sends the new bytes only as the callback argument. The characteristic still holds the
        // baseline measurement, so the expected 4.68 m/s needs the argument's bytes.
        shadowOf(sensor.gatt).gattCallback.onCharacteristicChanged(sensor.gatt, sensor.characteristic, value)
        runCurrent()
        assertEquals(4.68f, sensor.reading.speedInMs!!, 0.001f)
        assertEquals(60, sensor.reading.cadenceRpm)
    }

    @Test
    fun eventTimerRolloverStillGivesOneSecond() = runTest {
        val sensor = Sensor(this, context)
        sensor.notify(500, 65000, 40, 65000)
        runCurrent()
        // The 16-bit timer wraps: 65000 -> 488 is 1024 ticks.
        sensor.notify(501, 488, 42, 488)
        runCurrent()
        // Worked: 488 + 65536 − 65000 = 1024 ticks, which is 1 s. One wheel turn of 2.34 m gives
        // 2.34 m/s, and 42 − 40 = 2 crank turns give 120 rpm.
        assertEquals(2.34f, sensor.reading.speedInMs!!, 0.001f)
        assertEquals(120, sensor.reading.cadenceRpm)
    }

    @Test
    fun repeatedEventTimeKeepsTheLastSpeed() = runTest {
        val sensor = Sensor(this, context)
        sensor.notify(100, 1024, 10, 1024)
        runCurrent()
        sensor.notify(102, 2048, 11, 2048)
        runCurrent()
        // Same event time again: no new revolution, nothing divided by zero.
        sensor.notify(102, 2048, 11, 2048)
        runCurrent()
        // The third event has the same times as the second, and it leaves 4.68 m/s and 60 rpm in
        // place.
        assertEquals(4.68f, sensor.reading.speedInMs!!, 0.001f)
        assertEquals(60, sensor.reading.cadenceRpm)
    }

    @Test
    fun readingsAreClearedAfterFourSecondsWithoutData() = runTest {
        val sensor = Sensor(this, context)
        sensor.notify(100, 1024, 10, 1024)
        runCurrent()
        sensor.notify(102, 2048, 11, 2048)
        runCurrent()
        assertEquals(4.68f, sensor.reading.speedInMs!!, 0.001f)

        // Moves virtual time just past 4 seconds after the last measurement; runCurrent then runs
        // what is due at that instant.
        advanceTimeBy(4_001)
        runCurrent()
        assertNull(sensor.reading.speedInMs)
        assertNull(sensor.reading.cadenceRpm)
    }
}
