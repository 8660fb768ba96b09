/*
 * State that carries the latest CadenceAndSpeedData; DataScreen reads its speed and cadence Pairs.
 * Both equality and the hash defer entirely to data, so two Connected values holding equal data
 * compare equal and hash alike.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed;

import sensors.CadenceAndSpeedData;

public final class Connected implements CadenceAndSpeedState {
    public final CadenceAndSpeedData data;

    public Connected(CadenceAndSpeedData cadenceAndSpeedData) {
        this.data = cadenceAndSpeedData;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Connected && this.data.equals(((Connected) obj).data));
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Connected(data=" + this.data + ")";
    }
}
