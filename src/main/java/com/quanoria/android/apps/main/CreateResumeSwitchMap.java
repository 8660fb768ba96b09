/*
 * Builds a table from Lifecycle.Event ordinals to switch cases: ON_CREATE maps to 1, ON_RESUME to
 * 2, all other events to 0.
 */
package com.quanoria.android.apps.main;

import androidx.lifecycle.Lifecycle;

/*
 * Maps lifecycle events to switch case indices.
 */
public abstract class CreateResumeSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry has its own try, so a missing constant skips only that entry.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
