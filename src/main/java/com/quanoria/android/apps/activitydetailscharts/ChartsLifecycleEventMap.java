/*
 * Builds a lookup table indexed by Lifecycle.Event ordinal in which ON_RESUME maps to 1 and every
 * other event maps to 0.
 */
package com.quanoria.android.apps.activitydetailscharts;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup used when switching over lifecycle events.
public abstract class ChartsLifecycleEventMap {
    public static final int[] lifecycleEventSwitchMap;

    static {
        // The array is sized from the runtime's event list, so each ordinal has a slot and
        // unlisted events keep the default 0.
        int[] map = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is caught so that a runtime without ON_RESUME still gets a table, with
        // all entries left at 0.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        lifecycleEventSwitchMap = map;
    }
}
