/*
 * Parses a fixed UUID string once, at class initialization, and publishes it as a static constant.
 */
package com.quanoria.android.barometer.corebluetooth;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.UUID;

public abstract class BluetoothSppProfile {
    public static final UUID SPP_UUID;

    static {
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        v0_2.m(uuid, "fromString(...)");
        SPP_UUID = uuid;
    }
}
