/*
 * Immutable value holding the speedInMs float and the ServiceSpeedDataSource it came from; equals,
 * hashCode and toString each use both fields.
 */
package app.labdata;

import com.quanoria.android.apps.coredataservices.model.ServiceSpeedDataSource;
import com.google.android.gms.internal.wearable.v0_2;

public final class LabSpeed {
    public final float speedInMs;
    public final ServiceSpeedDataSource source;

    public LabSpeed(float speedInMs, ServiceSpeedDataSource source) {
        v0_2.n(source, "source");
        this.speedInMs = speedInMs;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabSpeed)) {
            return false;
        } else {
            LabSpeed that = (LabSpeed)other;
            // Using Float.compare rather than == makes NaN equal to itself and separates 0.0f from
            // -0.0f, the same split Float.hashCode makes.
            if (Float.compare(this.speedInMs, that.speedInMs) != 0) {
                return false;
            } else {
                return this.source == that.source;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the speed's float hash plus the source hash, so source must be
        // non-null.
        return Float.hashCode(this.speedInMs) * 31 + this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "LabSpeed(speedInMs=" + this.speedInMs + ", source=" + this.source + ')';
    }
}
