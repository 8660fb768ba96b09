// Stand-in for Firebase Analytics' queued "set user property" call (not served, R8-renamed): it
// checks the name as the SDK does and writes the property to the log only; nothing is recorded.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class m1_2 implements Runnable {
    public final j1_2 client;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean setOnDevice;

    public m1_2(j1_2 client, String origin, String name, Object value, boolean setOnDevice) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.setOnDevice = setOnDevice;
    }

    @Override
    public void run() {
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("User property name is required");
        Log.d("FA", "Setting user property: " + name + ", " + value);
    }
}
