/*
 * Holds the numeric readings for one instant as Float fields, each tagged with its snake_case key
 * string.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep

import java.io.Serializable

import nf.b_2

@Keep
data class NetworkWeatherFeedDetails(
    @b_2("air_pressure_at_sea_level")
    var airPressureAtSeaLevel: Float,
    @b_2("air_temperature")
    var airTemperature: Float,
    @b_2("cloud_area_fraction")
    var cloudAreaFraction: Float,
    @b_2("cloud_area_fraction_high")
    var cloudAreaFractionHigh: Float,
    @b_2("cloud_area_fraction_low")
    var cloudAreaFractionLow: Float,
    @b_2("cloud_area_fraction_medium")
    var cloudAreaFractionMedium: Float,
    @b_2("dew_point_temperature")
    var dewPointTemperature: Float,
    @b_2("fog_area_fraction")
    var fogAreaFraction: Float?,
    @b_2("relative_humidity")
    var relativeHumidity: Float,
    @b_2("ultraviolet_index_clear_sky")
    var ultravioletIndexClearSky: Float,
    @b_2("wind_from_direction")
    var windFromDirection: Float,
    @b_2("wind_speed")
    var windSpeed: Float
) : Serializable
