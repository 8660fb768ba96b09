/*
 * One SensorData reading from a named device, carrying a wheel measurement, a crank measurement,
 * or both; either may be null when the reading lacks it. Instances are immutable. Equality and
 * hashing combine the device name with the two measurements' own equals and hashCode.
 */
package app.ble.sensor;

import com.quanoria.android.barometer.databluetooth.model.ServiceCharacteristics;
import com.google.android.gms.internal.wearable.v0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CyclingSpeedAndCadence extends SensorData {
    public final String deviceName;
    public final WheelMeasurement wheelMeasurement;
    public final CrankMeasurement crankMeasurement;

    /**
     * deviceName is later hashed without a null check, so it must be non-null even though nothing
     * here rejects null.
     */
    public CyclingSpeedAndCadence(@NotNull String deviceName, @Nullable WheelMeasurement wheelMeasurement, @Nullable CrankMeasurement crankMeasurement) {
        ServiceCharacteristics characteristics = ServiceCharacteristics.CYCLING_SPEED_AND_CADENCE;
        this.deviceName = deviceName;
        this.wheelMeasurement = wheelMeasurement;
        this.crankMeasurement = crankMeasurement;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CyclingSpeedAndCadence)) return false;
        CyclingSpeedAndCadence other = (CyclingSpeedAndCadence)obj;
        if (!v0_2.d(this.deviceName, other.deviceName)) return false;
        if (!v0_2.d(this.wheelMeasurement, other.wheelMeasurement)) return false;
        if (!v0_2.d(this.crankMeasurement, other.crankMeasurement)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three fields as (name * 31 + wheel) * 31 + crank, with a null measurement
        // counting as 0. With a name hash h, no wheel and a crank of (3, 100) hashing to 193, the
        // result is 961h + 193.
        int result = this.deviceName.hashCode() * 31;
        result = (result + (this.wheelMeasurement == null ? 0 : this.wheelMeasurement.hashCode())) * 31;
        return result + (this.crankMeasurement != null ? this.crankMeasurement.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CyclingSpeedAndCadence(deviceName=" + this.deviceName + ", wheelMeasurement=" + this.wheelMeasurement + ", crankMeasurement=" + this.crankMeasurement + ")";
    }
}
