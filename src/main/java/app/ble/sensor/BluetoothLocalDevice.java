/*
 * Wraps a platform BluetoothDevice together with the name and MAC address it is shown and looked
 * up by. Objects are immutable once built. Equality and hashing rest on macAddress alone, so two
 * wrappers for the same address collapse into one entry in a HashSet or HashMap even when their
 * names or device objects differ.
 */
package app.ble.sensor;

import android.bluetooth.BluetoothDevice;

import com.google.android.gms.internal.wearable.v0_2;

import org.jetbrains.annotations.NotNull;

public final class BluetoothLocalDevice {
    public final String name;
    public final String macAddress;
    public final BluetoothDevice androidDevice;

    public BluetoothLocalDevice(@NotNull String name, @NotNull String macAddress, @NotNull BluetoothDevice androidDevice) {
        v0_2.n(name, "name");
        v0_2.n(macAddress, "macAddress");
        v0_2.n(androidDevice, "androidDevice");
        this.name = name;
        this.macAddress = macAddress;
        this.androidDevice = androidDevice;
    }

    // Devices are identified by their MAC address only.
    @Override
    public boolean equals(Object obj) {
        BluetoothLocalDevice bluetoothLocalDevice;
        if (obj instanceof BluetoothLocalDevice) {
            bluetoothLocalDevice = (BluetoothLocalDevice)obj;
        } else {
            // A null argument or an object of another type ends up here, so the comparison runs
            // against a null address.
            bluetoothLocalDevice = null;
        }
        return v0_2.d(this.macAddress, bluetoothLocalDevice != null ? bluetoothLocalDevice.macAddress : null);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, which keeps the hashes of equal objects equal;
        // macAddress must not be null or this throws NullPointerException.
        return this.macAddress.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "BluetoothLocalDevice(name=" + this.name + ", macAddress=" + this.macAddress + ", androidDevice=" + this.androidDevice + ")";
    }
}
