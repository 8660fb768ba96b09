/*
 * Tests the barometer data source under Robolectric. Each test registers a shadow pressure sensor,
 * starts a collector on distinctUpdates, and then pushes readings through the shadow SensorManager
 * to its registered listeners. The collect helper starts collecting before any reading is sent.
 * take(count) then ends the flow, so the helper can return the values that passed.
 */
package com.quanoria.android.apps.corebarometersensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class BarometerSensorDataSourceImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Builds a one-value event for the default pressure sensor. getDefaultSensor finds that sensor
     * only after the test has added it with addSensor, so this must run after that.
     */
    private fun sendPressure(value: Float) {
        val event = SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), floatArrayOf(value)).build()
        shadowOf(sensorManager).sendSensorEventToListeners(event)
    }

    @Suppress("UNCHECKED_CAST")
    private fun collect(flow: Flow<*>, count: Int, vararg readings: Float): List<Float> = runBlocking {
        val result = mutableListOf<Float>()
        // Dispatchers.Unconfined runs the collector at once, up to its first suspension, so
        // collection has begun before the readings below are sent on the same thread.
        val job = launch(Dispatchers.Unconfined) { (flow as Flow<Float>).take(count).toList(result) }
        readings.forEach { sendPressure(it) }
        // join returns once take(count) has seen count values. If fewer readings pass the filter,
        // it waits forever.
        job.join()
        result
    }

    @Test
    fun readingsWithinTheThresholdAreDropped() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE))
        val dataSource = BarometerSensorDataSourceImpl(context)

        // With threshold 0.5: 1000 passes, 1000.2 and 1000.4 lie within 0.5 of 1000 and are
        // dropped, 1001 passes, the repeated 1001 is dropped, and 999 passes, which gives the
        // three expected values.
        val readings = collect(dataSource.distinctUpdates(0.5f), 3, 1000f, 1000.2f, 1000.4f, 1001f, 1001f, 999f)

        assertEquals(listOf(1000f, 1001f, 999f), readings)
        // The data source also keeps the last value it let through, here 999.
        assertEquals(999f, dataSource.lastReading.first)
    }

    @Test
    fun withoutThresholdEveryReadingPasses() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE))
        val dataSource = BarometerSensorDataSourceImpl(context)

        // A null threshold filters nothing, so two equal readings both arrive.
        assertEquals(listOf(1013f, 1013f), collect(dataSource.distinctUpdates(null), 2, 1013f, 1013f))
        // Once take has ended the collection, the shadow SensorManager holds no listeners, so the
        // flow unregisters on completion.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }
}
