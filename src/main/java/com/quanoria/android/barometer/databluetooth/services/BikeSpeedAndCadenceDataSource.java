/*
 * Turns successive cycling speed and cadence readings from a BLE sensor into speed and crank
 * cadence, kept on one shared device-data object. Each calculate call compares a reading's wheel
 * and crank event times and revolution counts with those saved from the previous call. The first
 * reading of each kind only seeds the saved values, and a reading whose event time equals the last
 * one is ignored. Because this state persists between calls, readings from one sensor should
 * arrive in order.
 */
package com.quanoria.android.barometer.databluetooth.services;

import android.bluetooth.BluetoothDevice;

import androidx.compose.ui.text.font.k_2;

import com.facebook.appevents.i_2;
import com.facebook.appevents.l_2;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;

import app.ble.sensor.CadenceAndSpeedBleDevice;
import app.ble.sensor.CrankMeasurement;
import app.ble.sensor.CyclingSpeedAndCadence;
import app.ble.sensor.WheelMeasurement;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.j_2;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BikeSpeedAndCadenceDataSource {
    public final CoroutineScope scope;
    public final CadenceAndSpeedBleDevice data;
    /**
     * Built from data in the constructor.
     */
    public final w0_2 state;

    /**
     * Wheel circumference in millimeters (mm)<br/>
     */
    public final int wheelCircumference = 2340;

    /**
     * Last crank event time in 1/1024s
     * -1 means no data
     */
    public int lastCrankEventTime = -1;

    /**
     * Last crank revolution count
     * -1 means no data
     */
    public int lastCrankRevolutions = -1;

    /**
     * Cadence in rpm
     * -1 means no data
     */
    public float cadence = -1.0f;

    /**
     * The number of wheel revolutions corresponding to the first event.
     */
    public int initialWheelRevolutions = -1;

    /**
     * Last wheel event time in 1/1024s
     * -1 means no data
     */
    public int lastWheelEventTime = -1;

    /**
     * Last wheel revolution count.
     * -1 means no data
     */
    public int lastWheelRevolutions = -1;

    public BikeSpeedAndCadenceDataSource(CoroutineDispatcher cx) {
        this.scope = l_2.b(cx.plus(i_2.d()).plus(new k_2(21)));
        this.data = new CadenceAndSpeedBleDevice();
        this.state = j_2.c(this.data);
    }

    /**
     * Writes speed and cadence into the shared data object and returns that same instance, not a
     * new one. Event times are in 1/1024 s ticks. Example: a last time of 65000 and a new time of
     * 500 give 500 + 65536 - 65000 = 1036 ticks, about 1.012 s. Two revolutions then cover 4.68 m,
     * giving about 4.63 m/s.
     */
    public final CadenceAndSpeedBleDevice calculate(BluetoothDevice dev, CyclingSpeedAndCadence measurement) {
        CadenceAndSpeedBleDevice _dev = this.data;
        v0_2.n(measurement, "data");
        WheelMeasurement wheelMeasurement = measurement.wheelMeasurement;
        if (wheelMeasurement != null) {
            // A negative value means no wheel reading has been seen yet.
            if (this.initialWheelRevolutions < 0) {
                this.initialWheelRevolutions = wheelMeasurement.wheelRevolutions;
            }
            int lastEventTime = this.lastWheelEventTime;
            int eventTime = wheelMeasurement.lastWheelEventTime;
            // An equal event time means no new revolution, so the reading is skipped and the time
            // difference below is never zero.
            if (lastEventTime != eventTime) {
                int wheelRevolutions = this.lastWheelRevolutions;
                // Without an earlier count there is nothing to compare with, so the first reading
                // only stores its values below.
                if (wheelRevolutions >= 0) {
                    int adjustedEventTime = eventTime;
                    // A smaller new time means the 16-bit counter wrapped once.
                    if (eventTime < lastEventTime) {
                        adjustedEventTime += 65536; // 16bit
                    }
                    int eventTimeDiff = adjustedEventTime - lastEventTime;
                    float timeDiffInSeconds = eventTimeDiff / 1024.0f;
                    int wheelRevolutionsDiff = wheelMeasurement.wheelRevolutions - wheelRevolutions;
                    int wheelCircumference2 = this.wheelCircumference;
                    // Distance travelled since the first reading, not the sensor's total count.
                    float distance = ((wheelMeasurement.wheelRevolutions - this.initialWheelRevolutions) * wheelCircumference2) / 1000.0f;
                    float speed = ((wheelRevolutionsDiff * wheelCircumference2) / 1000.0f) / timeDiffInSeconds;
                    this.cadence = (wheelRevolutionsDiff * 60.0f) / timeDiffInSeconds;
                    _dev.speedInMs = speed;
                    String str2 = "======= BIKE DATA ===== WHEEL DATA ====== EV TIME " + eventTime + " | " + wheelMeasurement.wheelRevolutions + " || TOTAL DISTANCE m " + ((wheelMeasurement.wheelRevolutions * wheelCircumference2) / 1000.0f) + " || DISTANCE m " + distance + " || SPEED ms " + speed + " || CADENCE " + this.cadence + " ||";
                    System.out.println((Object) str2);
                }
                // These values are saved even on the first reading so the next call has a
                // baseline.
                this.lastWheelRevolutions = wheelMeasurement.wheelRevolutions;
                this.lastWheelEventTime = wheelMeasurement.lastWheelEventTime;
            }
        }
        CrankMeasurement crankMeasurement = measurement.crankMeasurement;
        if (crankMeasurement != null) {
            int crankEventTime = crankMeasurement.lastCrankEventTime;
            int lastCrankEventTime2 = this.lastCrankEventTime;
            if (lastCrankEventTime2 != crankEventTime) {
                int prevCrankRevolutions = this.lastCrankRevolutions;
                if (prevCrankRevolutions >= 0) {
                    if (crankEventTime < lastCrankEventTime2) {
                        crankEventTime += 65536; // 16bit
                    }
                    int timeDiff = crankEventTime - lastCrankEventTime2;
                    float timeDiffInSeconds2 = timeDiff / 1024.0f;
                    // For example, one crank revolution over 1024 ticks (1 s) gives 60 rpm.
                    float crankCadence = ((crankMeasurement.crankRevolutions - prevCrankRevolutions) * 60.0f) / timeDiffInSeconds2;
                    float gearRatio = this.cadence / crankCadence;
                    // Zero or negative cadence leaves the previous cadenceRpm in place.
                    if (crankCadence > 0.0f) {
                        // The cast truncates, so 59.9 rpm is stored as 59.
                        _dev.cadenceRpm = (int) crankCadence;
                        String str3 = "======= BIKE DATA ===== CRANK DATA ====== || GEAR RATIO " + gearRatio + " || CRANK CADENCE " + crankCadence + " ||";
                        System.out.println((Object) str3);
                    }
                }
                this.lastCrankRevolutions = crankMeasurement.crankRevolutions;
                this.lastCrankEventTime = crankMeasurement.lastCrankEventTime;
            }
        }
        // The device address and name are copied onto the data object on every call.
        _dev.deviceAddress = dev.getAddress().toString();
        _dev.deviceName = dev.getName().toString();
        // Launches a coroutine on this object's scope, built with this instance, after all fields
        // are updated.
        b0_2.O(this.scope, null, null, new BikeSpeedAndCadenceDataSource$calculate$3(this, null), 3);
        return _dev;
    }
}
