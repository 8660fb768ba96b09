/*
 * Builds a table once, when the class loads, that gives each DataSource ordinal a case number: GPS
 * 1, BLUETOOTH 2, NMEA 3.
 */
package com.quanoria.android.barometer.datasource;

/* Maps DataSource ordinals to switch case indices. */
public abstract class DataSourceOrdinalMap {
    public static final int[] $SwitchMap$com$freemium$android$barometer$datasource$DataSource;

    static {
        int[] ordinals = new int[DataSource.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed and that slot stays
        // 0.
        try {
            ordinals[DataSource.GPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataSource.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataSource.NMEA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$barometer$datasource$DataSource = ordinals;
    }
}
