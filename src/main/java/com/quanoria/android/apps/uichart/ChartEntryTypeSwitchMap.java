/*
 * Builds, once at class load, a table from each ChartEntryType ordinal to a case number from 1 to
 * 3, so a switch can branch on the table entry rather than on the enum itself.
 */
package com.quanoria.android.apps.uichart;

import com.quanoria.android.apps.uichart.model.ChartEntryType;

/**
 * Maps {@link ChartEntryType} constants to the case numbers used by switches over them.
 */
public abstract class ChartEntryTypeSwitchMap {
    /**
     * Indexed by ordinal: ELEVATION maps to 1, SPEED to 2, DISTANCE to 3, and any other constant
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$freemium$android$apps$uichart$model$ChartEntryType;

    static {
        int[] is = new int[ChartEntryType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and that slot
        // stays 0 instead of class loading failing.
        try {
            is[ChartEntryType.ELEVATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChartEntryType.SPEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChartEntryType.DISTANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$uichart$model$ChartEntryType = is;
    }
}
