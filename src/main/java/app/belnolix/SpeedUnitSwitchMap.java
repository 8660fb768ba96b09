/*
 * Builds three lookup tables once, when the class is initialised, for SpeedUnit,
 * ServiceHeadingDataSource and ServiceWindDataSource. Each table turns an enum constant's ordinal
 * into a fixed case number. Code that branches on these enums can index a table with ordinal() and
 * switch on the small number, which stays the same even if the enum's declaration order changes.
 * Each table is sized from values().length, so any constant not listed here maps to 0.
 */
package app.belnolix;

import com.quanoria.android.apps.coredataservices.model.ServiceHeadingDataSource;
import com.quanoria.android.apps.coredataservices.model.ServiceWindDataSource;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;

public abstract class SpeedUnitSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$base$SpeedUnit;
    public static final int[] $SwitchMap$com$freemium$android$apps$coredataservices$model$ServiceHeadingDataSource;
    public static final int[] $SwitchMap$com$freemium$android$apps$coredataservices$model$ServiceWindDataSource;

    static {
        // Example: KM_H gets 4 whatever its ordinal is, so speedUnits[SpeedUnit.KM_H.ordinal()] is
        // 4. Each assignment sits in its own try. A constant missing at run time then raises
        // NoSuchFieldError only for its own entry, whose slot stays 0, while the others are still
        // filled.
        int[] speedUnits = new int[SpeedUnit.values().length];
        try {
            speedUnits[SpeedUnit.KNOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            speedUnits[SpeedUnit.M_S.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            speedUnits[SpeedUnit.FT_S.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            speedUnits[SpeedUnit.KM_H.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            speedUnits[SpeedUnit.MPH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$tracker$coremodel$base$SpeedUnit = speedUnits;
        int[] headingSources = new int[ServiceHeadingDataSource.values().length];
        try {
            headingSources[ServiceHeadingDataSource.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headingSources[ServiceHeadingDataSource.NMEA0813.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$coredataservices$model$ServiceHeadingDataSource = headingSources;
        int[] windSources = new int[ServiceWindDataSource.values().length];
        try {
            windSources[ServiceWindDataSource.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            windSources[ServiceWindDataSource.NMEA0813.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$coredataservices$model$ServiceWindDataSource = windSources;
    }
}
