package weather

/**
 * The weather now at a place, from the forecast service: temperature in °C, sea-level pressure
 * in hPa, wind in m/s and degrees (where it blows from), cloudiness and humidity in percent, and
 * the forecast's symbol for the next hours. latitude and longitude are where it was asked for.
 */
data class WeatherData(
    val latitude: Double,
    val longitude: Double,
    val temperature: Double?,
    val pressure: Float?,
    val windSpeed: Float?,
    val windDirection: Float?,
    val cloudiness: Float?,
    val humidity: Float?,
    val summary: String?,
)
