/*
 * Common type for barometer sources; BarometerSensorDataSourceImpl implements it.
 */
package com.quanoria.android.apps.corebarometersensor;

public interface BarometerDataSource {
}
