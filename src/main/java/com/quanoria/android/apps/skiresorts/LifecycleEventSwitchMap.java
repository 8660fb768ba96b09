/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_RESUME gets 1 and every other event
 * keeps 0.
 */
package com.quanoria.android.apps.skiresorts;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // If the runtime enum lacks ON_RESUME, that slot stays 0 and class loading still succeeds.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
