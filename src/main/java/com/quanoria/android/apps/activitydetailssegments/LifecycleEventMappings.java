/*
 * Maps each Lifecycle.Event ordinal to an int: the ON_RESUME slot holds 1 and every other slot
 * holds 0.
 */
package com.quanoria.android.apps.activitydetailssegments;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events; only ON_RESUME is mapped.
public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If ON_RESUME is absent at runtime, the NoSuchFieldError is swallowed, that slot stays 0,
        // and the table is still published.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
