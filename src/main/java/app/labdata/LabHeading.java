/*
 * Immutable value pairing a heading float with the ServiceHeadingDataSource that supplied it;
 * equals, hashCode and toString all use both fields.
 */
package app.labdata;

import com.quanoria.android.apps.coredataservices.model.ServiceHeadingDataSource;
import com.google.android.gms.internal.wearable.v0_2;

public final class LabHeading {
    public final float heading;
    public final ServiceHeadingDataSource source;

    public LabHeading(float heading, ServiceHeadingDataSource source) {
        v0_2.n(source, "source");
        this.heading = heading;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabHeading)) {
            return false;
        } else {
            LabHeading that = (LabHeading)other;
            // Float.compare counts two NaN headings as equal and 0.0f versus -0.0f as different,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.heading, that.heading) != 0) {
                return false;
            } else {
                return this.source == that.source;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Source must be non-null here; a heading of 0.0f hashes to 0, leaving just
        // source.hashCode().
        return Float.hashCode(this.heading) * 31 + this.source.hashCode();
    }


    @Override
    public final String toString() {
        return "LabHeading(heading=" + this.heading + ", source=" + this.source + ')';
    }
}
