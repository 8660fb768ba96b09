/*
 * State for choosing a device. isScanning decides whether PairingScreen adds its extra card after
 * the list, and PairingScreenList receives the whole state to build the list. Equality compares
 * both fields.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

public final class PairingState implements CadenceAndSpeedState {
    public final boolean isScanning;
    public final List devices;

    public PairingState(boolean isScanning, List devices) {
        v0_2.n(devices, "devices");
        this.isScanning = isScanning;
        this.devices = devices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingState)) {
            return false;
        }
        PairingState pairingState = (PairingState) obj;
        return this.isScanning == pairingState.isScanning && v0_2.d(this.devices, pairingState.devices);
    }

    @Override
    public int hashCode() {
        // The hash combines both fields. With an empty list (hash 1 under the List contract) and
        // isScanning true, it is 1 + 1231 * 31 = 38162; with isScanning false it is 1 + 1237 * 31
        // = 38348.
        return this.devices.hashCode() + (Boolean.hashCode(this.isScanning) * 31);
    }

    @Override
    public String toString() {
        return "Pair(isScanning=" + this.isScanning + ", devices=" + this.devices + ")";
    }
}
