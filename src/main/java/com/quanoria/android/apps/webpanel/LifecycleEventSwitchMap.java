package com.quanoria.android.apps.webpanel;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to the indices used by switch statements over {@link Lifecycle.Event}.
 */
public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized by the runtime enum so every ordinal indexes it. Only ON_RESUME maps to 1, and
        // every other event reads 0.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // If ON_RESUME is absent at runtime, the error is ignored and every entry stays 0.
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }

}
