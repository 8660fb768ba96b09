package com.quanoria.android.apps.firebase.manager.lib.android

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/** The user data manager's sensor listener; an issue report unregisters it. It keeps the last reading. */
internal class SensorListener : SensorEventListener {
    var lastValues: FloatArray? = null
        private set

    override fun onSensorChanged(event: SensorEvent) {
        lastValues = event.values.copyOf()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
