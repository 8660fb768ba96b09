/*
 * Buffers numeric values and, once at least samplingFrequency milliseconds of wall-clock time have
 * passed since the last emission, forwards their mean downstream and empties the buffer. Its state
 * lives in Ref holders supplied by averageFromTimespan.
 */
package com.quanoria.android.apps.corealtitude

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.util.Date

class AverageAltitudeCollector(
    private val samplingValues: Ref.ObjectRef<MutableList<Float>>,
    private val lastSyncTime: Ref.LongRef,
    private val samplingFrequency: Long,
    private val collector: FlowCollector<Float>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a Number throws ClassCastException.
        val value = (value as Number).toFloat()
        samplingValues.element.add(value)
        val elapsedTime =  Date().time
        // With samplingFrequency 1400 and a last sync at 10000, values at 10500 and 11000 are
        // buffered, and a value at 11400 emits the mean of all three.
        if (elapsedTime - lastSyncTime.element >= samplingFrequency) {
            try {
                // If downstream throws, the buffered samples are dropped and the exception is
                // passed on.
                lastSyncTime.element = elapsedTime
            val averageAltitude = samplingValues.element.average().toFloat()
                collector.emit(averageAltitude)
            samplingValues.element.clear()
            } catch (e: Exception) {
                // exceptions from downstream are passed on
                samplingValues.element.clear()
                throw e
            }
        }
    }
}
