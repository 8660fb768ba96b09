/*
 * Receives sensor events and takes the first value of each as the pressure. It records that
 * pressure with the current wall-clock time on the data source, then passes the pressure on to the
 * producer.
 */
package com.quanoria.android.apps.corebarometersensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

import kotlinx.coroutines.channels.n_2;
import kotlinx.coroutines.channels.o_2;

public final class BarometerEventListener implements SensorEventListener {
    public final BarometerSensorDataSourceImpl dataSource;
    /**
     * Receives every pressure reading. Because it is cast to n_2 before sending, it must also be
     * an n_2.
     */
    public final o_2 producer;

    public BarometerEventListener(BarometerSensorDataSourceImpl dataSource, o_2 producer) {
        this.dataSource = dataSource;
        this.producer = producer;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Float pressure;
        // A null event, or one with an empty values array, produces nothing, so lastReading keeps
        // its previous value.
        if (sensorEvent != null) {
            float[] values = sensorEvent.values;
            v0_2.m(values, "values");
            Float firstValue = values.length == 0 ? null : Float.valueOf(values[0]);
            if (firstValue != null) {
                pressure = Float.valueOf(firstValue.floatValue());
            } else {
                pressure = null;
            }
            if (pressure != null) {
                float pressureValue = pressure.floatValue();
                // Stored before sending, so lastReading already holds this pressure, paired with
                // its millisecond timestamp, by the time the producer receives it.
                this.dataSource.lastReading = new Pair<>(Float.valueOf(pressureValue), Long.valueOf(System.currentTimeMillis()));
                ((n_2) this.producer).o(Float.valueOf(pressureValue));
            }
        }
    }
}
