package com.quanoria.android.apps.corebarometersensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.n_2

/**
 * The body of the sensor flow: listens to the pressure sensor while the flow is collected and
 * sends each reading (hPa); the listener is removed when collection ends. Without a pressure
 * sensor nothing is sent.
 */
internal class BarometerSensorUpdates(
    private val dataSource: BarometerSensorDataSourceImpl,
) : suspend (ProducerScope<Float>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Float>) {
        val sensorManager = dataSource.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val listener = BarometerEventListener(dataSource, n_2(scope))
        sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)?.let {
            sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        scope.awaitClose { sensorManager.unregisterListener(listener) }
    }
}

/**
 * The body of the distinct flow: passes a reading on only when it differs from the last one passed
 * on by more than threshold; the first reading always passes.
 */
internal class DistinctUntilChanged(
    private val updates: kotlinx.coroutines.flow.Flow<Float>,
    private val threshold: Float,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Float>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Float>) {
        var last: Float? = null
        updates.collect { value ->
            val previous = last
            if (previous == null || kotlin.math.abs(value - previous) > threshold) {
                last = value
                collector.emit(value)
            }
        }
    }
}
