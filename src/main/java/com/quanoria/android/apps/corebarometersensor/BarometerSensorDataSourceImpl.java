/*
 * Exposes device pressure readings as a flow built from BarometerSensorUpdates, with an optional
 * threshold filter applied per call. The constructor also records whether the device reports the
 * barometer feature.
 */
package com.quanoria.android.apps.corebarometersensor;

import android.content.Context;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.j0_2;

import app.wearable.parcel.d0_2;

public final class BarometerSensorDataSourceImpl implements BarometerDataSource {
    public final Context context;
    public final kotlinx.coroutines.flow.b_2 sensorUpdates;
    /**
     * Latest pressure and its arrival time in milliseconds, written by BarometerEventListener. It
     * is null until the first reading arrives.
     */
    public Pair lastReading;
    public final boolean hasBarometer;

    public BarometerSensorDataSourceImpl(Context context) {
        this.context = context;
        this.hasBarometer = context.getPackageManager().hasSystemFeature("android.hardware.sensor.barometer");
        this.sensorUpdates = d0_2.k(new BarometerSensorUpdates(this));
    }

    public final h_2 distinctUpdates(Float threshold) {
        h_2 updates = this.sensorUpdates;
        // With a null threshold the shared flow is returned unchanged; otherwise the updates pass
        // through DistinctUntilChanged with that threshold.
        if (threshold != null) {
            float thresholdValue = threshold;
            v0_2.n(updates, "<this>");
            updates = new j0_2(new DistinctUntilChanged(updates, thresholdValue));
        }
        return updates;
    }
}
