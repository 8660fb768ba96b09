/*
 * Record of a short ride: a numeric id, the trip UUID, the elapsed time, the distance, the top and
 * average speed, and an active flag. The four measurement fields are mutable, while the id, the
 * trip and the flag are final. Every field, mutable or not, feeds equals and hashCode.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.UUID;

public final class QuickRide {
    public final long id;
    public final UUID tripId;
    /**
     * Mutable, like distance, maxSpeed and avgSpeed. Changing any of them changes both equals and
     * hashCode, so update a ride only while it is not a key in a hash-based collection.
     */
    public long timeElapsed;
    public float distance;
    public float maxSpeed;
    public float avgSpeed;
    public final boolean isActive;

    public QuickRide(long id, UUID tripId, long timeElapsed, float distance, float maxSpeed, float avgSpeed, boolean isActive) {
        // tripId goes through n and is dereferenced in hashCode, so it must be non-null.
        v0_2.n(tripId, "tripId");
        this.id = id;
        this.tripId = tripId;
        this.timeElapsed = timeElapsed;
        this.distance = distance;
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
        this.isActive = isActive;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickRide)) return false;
        QuickRide i = (QuickRide) other;
        if (this.id != i.id) return false;
        else if (!v0_2.d(this.tripId, i.tripId)) return false;
        else if (this.timeElapsed != i.timeElapsed) return false;
        else if (Float.compare(this.distance, i.distance) != 0) return false;
        else if (Float.compare(this.maxSpeed, i.maxSpeed) != 0) return false;
        else if (Float.compare(this.avgSpeed, i.avgSpeed) != 0) return false;
        else return this.isActive == i.isActive;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.tripId.hashCode();
        result = result * 31 + Long.hashCode(this.timeElapsed);
        result = result * 31 + Float.hashCode(this.distance);
        result = result * 31 + Float.hashCode(this.maxSpeed);
        result = result * 31 + Float.hashCode(this.avgSpeed);
        // true adds 1231 and false adds 1237, so two rides that differ only in isActive have
        // hashes 6 apart.
        result = result * 31 + Boolean.hashCode(this.isActive);
        return result;
    }

    public final String toString() {
        long i = this.id;
        UUID tripId = this.tripId;
        long timeElapsed = this.timeElapsed;
        float distance = this.distance;
        float maxSpeed = this.maxSpeed;
        float avgSpeed = this.avgSpeed;
        boolean isActive = this.isActive;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("QuickRide(id=");
        stringBuilder.append(i);
        stringBuilder.append(", tripId=");
        stringBuilder.append(tripId);
        stringBuilder.append(", timeElapsed=");
        stringBuilder.append(timeElapsed);
        stringBuilder.append(", distance=");
        stringBuilder.append(distance);
        stringBuilder.append(", maxSpeed=");
        stringBuilder.append(maxSpeed);
        stringBuilder.append(", avgSpeed=");
        stringBuilder.append(avgSpeed);
        stringBuilder.append(", isActive=");
        stringBuilder.append(isActive);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
