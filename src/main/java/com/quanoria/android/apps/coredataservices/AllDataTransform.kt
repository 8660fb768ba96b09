package com.quanoria.android.apps.coredataservices

import app.labdata.LabHeading
import app.labdata.LabSpeed
import app.labdata.LabWeatherConditions
import app.labdata.LabWind
import app.labdata.ServicesData
import com.quanoria.android.apps.coredataservices.model.ServiceHeadingDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceSpeedDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceWindDataSource
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.NmeaData
import kotlin.coroutines.Continuation
import weather.WeatherData

/**
 * Puts the latest location, its source, the weather and the NMEA state together (ServicesRepositoryImpl's
 * allDataFlow). Speed and heading come from the fix, marked as the location's or an NMEA device's
 * by the source; weather and wind from the weather service. Weather without a temperature gives
 * no conditions, and wind needs both speed and direction.
 */
class AllDataTransform(
    private val repository: ServicesRepositoryImpl,
    completion: Continuation<*>?,
) : suspend (LabLocation, LocationSource, WeatherData?, NmeaData) -> ServicesData {
    override suspend fun invoke(
        location: LabLocation,
        source: LocationSource,
        weather: WeatherData?,
        nmea: NmeaData,
    ): ServicesData {
        val fromLocation = source is LocationSource.GPSSource
        val speed = location.speed?.let {
            LabSpeed(it, if (fromLocation) ServiceSpeedDataSource.LOCATION else ServiceSpeedDataSource.NMEA0813)
        }
        val heading = location.heading?.let {
            LabHeading(it, if (fromLocation) ServiceHeadingDataSource.LOCATION else ServiceHeadingDataSource.NMEA0813)
        }
        val conditions = weather?.temperature?.let { temperature ->
            LabWeatherConditions(
                temperature.toFloat(),
                null,
                weather.cloudiness ?: 0f,
                weather.humidity ?: 0f,
                weather.pressure ?: 0f,
            )
        }
        val windSpeed = weather?.windSpeed
        val windDirection = weather?.windDirection
        val wind = if (windSpeed != null && windDirection != null) {
            LabWind(windSpeed, windDirection, ServiceWindDataSource.NETWORK)
        } else null
        return ServicesData(location, speed, heading, conditions, wind)
    }
}
