/*
 * State that names the BluetoothDevice being connected to, which ConnectingScreen shows in a card.
 * Two instances are equal when v0_2.d holds for their devices, and the hash is the device's own
 * hashCode.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed;

import android.bluetooth.BluetoothDevice;

import com.google.android.gms.internal.wearable.v0_2;

public final class Connecting implements CadenceAndSpeedState {
    public final BluetoothDevice device;

    public Connecting(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns true before the type test and device comparison run.
        if (this != obj) {
            return (obj instanceof Connecting) && v0_2.d(this.device, ((Connecting) obj).device);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.device.hashCode();
    }

    @Override
    public String toString() {
        return "Connecting(device=" + this.device + ")";
    }
}
