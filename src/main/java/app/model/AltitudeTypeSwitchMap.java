/*
 * Holds one int table, built once when the class initialises, that gives GPS_BAROMETER 1 through
 * UNKNOWN_NOT_ACCURATE 6, indexed by constant ordinal.
 */
package app.model;

import com.quanoria.android.apps.webcam.coremodel.AverageAltitudeType;

// Maps AverageAltitudeType ordinals to the case numbers used by switch statements
public abstract class AltitudeTypeSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$webcam$coremodel$AverageAltitudeType;

    static {
        // The array is sized from values(), so every ordinal is a valid index; an ordinal that is
        // never set keeps 0.
        int[] map = new int[AverageAltitudeType.values().length];
        // Each store has its own try, so a constant missing at run time raises NoSuchFieldError
        // and drops only its own entry.
        try {
            map[AverageAltitudeType.GPS_BAROMETER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AverageAltitudeType.NETWORK_BAROMETER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AverageAltitudeType.GPS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AverageAltitudeType.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AverageAltitudeType.BAROMETER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AverageAltitudeType.UNKNOWN_NOT_ACCURATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$webcam$coremodel$AverageAltitudeType = map;
    }
}
