/*
 * Turns sensor events into impact callbacks. The three axis values are converted to multiples of
 * standard gravity, and when their combined magnitude exceeds 2.3 g the ImpactHandler in listener
 * is notified. Both callbacks return early when CrashGuard.isTracked reports this listener, and
 * any Throwable is handed to CrashGuard.report instead of propagating.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.capture.ImpactHandler;

import com.google.android.gms.internal.wearable.v0_2;

import app.crash.CrashGuard;

public final class CrashDetectionListener implements SensorEventListener {
    /**
     * This field is public and settable; while it is null, events are still received but ignored.
     */
    public ImpactHandler listener;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (CrashGuard.isTracked(this)) {
            return;
        }
        try {
            v0_2.n(event, "event");
            // The field is read into a local once, so the null check and the call use the same
            // handler even if the field is reassigned in between.
            ImpactHandler listener = this.listener;
            if (listener != null) {
                // Check for impact using the accelerometer data
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                double geeX = x / SensorManager.GRAVITY_EARTH;
                double geeY = y / SensorManager.GRAVITY_EARTH;
                double geeZ = z / SensorManager.GRAVITY_EARTH;
                // This is the Euclidean length in g. A reading of x=20, y=10, z=9.80665 m/s² gives
                // about 2.04, 1.02 and 1.0 g, a magnitude near 2.49, so onImpact fires.
                double gee = Math.sqrt(geeX * geeX + geeY * geeY + geeZ * geeZ);
                if (gee > 2.3) {
                    listener.onImpact();
                }
            }
        } catch (Throwable t) {
            CrashGuard.report(this, t);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (CrashGuard.isTracked(this)) {
            return;
        }
        try {
            v0_2.n(sensor, "sensor");
        } catch (Throwable t) {
            CrashGuard.report(this, t);
        }
    }
}
