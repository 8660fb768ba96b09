/*
 * Ordinal-indexed table over Lifecycle.Event: ON_RESUME maps to 1 and every other event to 0, and
 * a constant missing at run time leaves its slot at 0.
 */
package com.quanoria.android.apps.offlinemaps;

import androidx.lifecycle.Lifecycle;

public abstract class OfflineMapsLifecycleMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
