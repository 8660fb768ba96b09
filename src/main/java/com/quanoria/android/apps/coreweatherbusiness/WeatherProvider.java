package com.quanoria.android.apps.coreweatherbusiness;

/**
 * The weather at a place. peekWeather answers at once from what is cached (null when nothing is,
 * with a flag saying whether the cached weather is still valid there).
 */
public interface WeatherProvider {
    kotlin.Pair<weather.WeatherData, Boolean> peekWeather(double latitude, double longitude);
}
