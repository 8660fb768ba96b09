/*
 * Immutable wind reading made of speedInMs, a direction float and the ServiceWindDataSource,
 * compared and hashed on all three fields.
 */
package app.labdata;

import com.quanoria.android.apps.coredataservices.model.ServiceWindDataSource;
import com.google.android.gms.internal.wearable.v0_2;

public final class LabWind {
    public final float speedInMs;
    public final float direction;
    public final ServiceWindDataSource source;

    public LabWind(float speedInMs, float direction, ServiceWindDataSource source) {
        v0_2.n(source, "source");
        this.speedInMs = speedInMs;
        this.direction = direction;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabWind)) {
            return false;
        } else {
            LabWind that = (LabWind)other;
            // Speed is checked before direction, each with Float.compare so that NaN equals NaN;
            // the source is then compared by reference.
            if (Float.compare(this.speedInMs, that.speedInMs) != 0) {
                return false;
            } else if (Float.compare(this.direction, that.direction) != 0) {
                return false;
            } else {
                return this.source == that.source;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This equals ((speedHash * 31) + directionHash) * 31 + sourceHash; with speed and
        // direction both 0.0f the result is source.hashCode(), and a null source throws
        // NullPointerException here.
        return this.source.hashCode() + (Float.hashCode(this.direction) + Float.hashCode(this.speedInMs) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "LabWind(speedInMs=" + this.speedInMs + ", direction=" + this.direction + ", source=" + this.source + ')';
    }
}
