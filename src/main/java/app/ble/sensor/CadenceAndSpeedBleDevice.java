/*
 * Mutable record of one sensor's address and name plus its latest cadence and speed readings,
 * which stay null until set. All four fields are public and non-final, so callers update them in
 * place.
 */
package app.ble.sensor;

import androidx.compose.ui.graphics.vector.c0_2;

import org.jetbrains.annotations.NotNull;

public final class CadenceAndSpeedBleDevice extends BleDevice {
    public String deviceAddress = "";
    public String deviceName = "";
    public Integer cadenceRpm = null;
    public Float speedInMs = null;

    // Instances never compare equal, not even to themselves.
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed from the current field values, so changing a field after insertion
        // into a hash-based collection changes its hash; deviceAddress must stay non-null here.
        int result = this.deviceAddress.hashCode() * 31;
        result = android.support.v4.media.session.a_2.g(this.deviceName, result, 31);
        // A missing reading adds 0 before the next multiply by 31.
        result = (result + (this.cadenceRpm == null ? 0 : this.cadenceRpm.hashCode())) * 31;
        return result + (this.speedInMs != null ? this.speedInMs.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return c0_2.t("CadenceAndSpeedBLEDevice(deviceAddress=", this.deviceAddress, ", deviceName=", this.deviceName, ", cadenceRPM=").append(this.cadenceRpm)
                .append(", speedInMS=").append(this.speedInMs).append(")").toString();
    }
}
