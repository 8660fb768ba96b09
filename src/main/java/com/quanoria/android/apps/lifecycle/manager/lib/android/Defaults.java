/*
 * Exposes an initial count constant whose value, from defaultInitialCount, is 0.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

public interface Defaults {
    int initialCount = defaultInitialCount();

    static int defaultInitialCount() {
        return 0;
    }
}
