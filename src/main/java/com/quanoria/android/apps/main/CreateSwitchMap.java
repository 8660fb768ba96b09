/*
 * Builds a table from Lifecycle.Event ordinals to switch cases, with ON_CREATE mapped to 1 and
 * every other event left at 0.
 */
package com.quanoria.android.apps.main;

import androidx.lifecycle.Lifecycle;

/*
 * Maps lifecycle events to switch case indices.
 */
public abstract class CreateSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized by values().length so every event ordinal is a valid index.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
