package altitude

/** Where the device was at a time (epoch ms). */
class LocationSample(
    val latitude: Double,
    val longitude: Double,
    val time: Long,
)
