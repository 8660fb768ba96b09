package com.quanoria.android.apps.coreweatherbusiness;

/**
 * Marker interface with no members; implementations share only the type.
 */
public interface WeatherProvider {
}
