/*
 * Holds 1 for ELEVATION, 2 for SPEED and 3 for DISTANCE, indexed by ChartEntryType ordinal, and 0
 * for any other constant. ChartEntryByRealTime.formatLabel reads it. Each store sits in its own
 * try so that a NoSuchFieldError leaves that slot at 0.
 */
package app.chart;

import com.quanoria.android.apps.uichart.model.ChartEntryType;

// Maps chart entry type ordinals to switch case indices.
public abstract class ChartEntryTypeIndexMap3 {
    public static final int[] $SwitchMap$com$freemium$android$apps$uichart$model$ChartEntryType;

    static {
        int[] iArr = new int[ChartEntryType.values().length];
        try {
            iArr[ChartEntryType.ELEVATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartEntryType.SPEED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ChartEntryType.DISTANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$freemium$android$apps$uichart$model$ChartEntryType = iArr;
    }
}
