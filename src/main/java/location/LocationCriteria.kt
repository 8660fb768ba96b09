package location

/**
 * What a location request asks for: the interval and distance between updates, and whether it
 * favours accuracy or battery.
 */
class LocationCriteria(
    val minUpdateIntervalMillis: Long,
    val minUpdateDistanceMeters: Float,
    val highAccuracy: Boolean,
    val lowPower: Boolean,
)
