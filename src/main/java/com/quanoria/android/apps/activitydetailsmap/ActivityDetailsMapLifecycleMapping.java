/*
 * Builds once, at class load, a table indexed by Lifecycle.Event ordinal in which ON_RESUME holds
 * 1 and every other event stays 0.
 */
package com.quanoria.android.apps.activitydetailsmap;

import androidx.lifecycle.Lifecycle;

public abstract class ActivityDetailsMapLifecycleMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from values() at runtime, so any event's ordinal indexes inside the table.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant not present at runtime; it stays unmapped.
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
