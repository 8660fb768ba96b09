/*
 * Builds a lookup table from Lifecycle.Event ordinals to switch case numbers, where ON_RESUME maps
 * to 1 and every other event stays 0.
 */
package com.quanoria.android.apps.intro;

import androidx.lifecycle.Lifecycle;

/*
 * Maps lifecycle events to switch case indices.
 */
public abstract class LifecycleResumeSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // A missing ON_RESUME constant is caught and leaves its slot at 0.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
