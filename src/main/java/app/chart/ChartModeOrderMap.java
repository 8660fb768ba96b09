/*
 * Numbers only four ChartMode ordinals: ELEVATION_OVER_TIME 1, ELEVATION_OVER_DISTANCE 2,
 * SPEED_OVER_TIME 3, SPEED_OVER_DISTANCE 4. This order differs from ChartModeIndexMap.
 * DISTANCE_OVER_DAYS and any other constant stay 0. A constant missing at run time also leaves 0,
 * because each store catches NoSuchFieldError.
 */
package app.chart;

import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode;

// Maps chart mode ordinals to switch case indices.
public abstract class ChartModeOrderMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$chart$ChartMode;

    static {
        int[] iArr = new int[ChartMode.values().length];
        try {
            iArr[ChartMode.ELEVATION_OVER_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartMode.ELEVATION_OVER_DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ChartMode.SPEED_OVER_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ChartMode.SPEED_OVER_DISTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$freemium$android$apps$tracker$coremodel$chart$ChartMode = iArr;
    }
}
