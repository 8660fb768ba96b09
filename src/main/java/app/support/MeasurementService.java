package app.support;

/**
 * The measurement service's side of the app: manager answers its lookups.
 */
public final class MeasurementService {
    public final com.google.android.gms.measurement.internal.b_2 manager;

    public MeasurementService(com.google.android.gms.measurement.internal.b_2 manager) {
        this.manager = manager;
    }
}
