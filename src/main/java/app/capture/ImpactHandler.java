package app.capture;

/** Told by the sensor's crash detection (app.sensor.CrashDetectionListener) when a reading is an impact. */
public interface ImpactHandler {
    void onImpact();
}
