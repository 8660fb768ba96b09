package altitude

/**
 * Where and when (epoch ms) a location was taken; AltitudeData keeps the last one to tell whether
 * a cached average altitude still applies.
 */
data class LocationSample(
    val latitude: Double,
    val longitude: Double,
    val time: Long,
)
