/*
 * Numbers the ChartMode ordinals 1 to 5 in this order: ELEVATION_OVER_DISTANCE,
 * ELEVATION_OVER_TIME, SPEED_OVER_DISTANCE, SPEED_OVER_TIME, DISTANCE_OVER_DAYS. Any other
 * constant keeps 0. Each store catches NoSuchFieldError on its own, so a constant missing at run
 * time leaves a 0 and the class still initializes.
 */
package app.chart;

import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode;

// Maps chart mode ordinals to switch case indices.
public abstract class ChartModeIndexMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$chart$ChartMode;

    static {
        // One slot per constant from values(), so any ordinal indexes safely.
        int[] iArr = new int[ChartMode.values().length];
        try {
            iArr[ChartMode.ELEVATION_OVER_DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartMode.ELEVATION_OVER_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ChartMode.SPEED_OVER_DISTANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ChartMode.SPEED_OVER_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ChartMode.DISTANCE_OVER_DAYS.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$freemium$android$apps$tracker$coremodel$chart$ChartMode = iArr;
    }
}
