package location

/**
 * The location figures a details view lists, each a label read from resources paired with its
 * value text (null until a value is known).
 */
data class LocationDetails(
    val latitude: Pair<String, String?>,
    val longitude: Pair<String, String?>,
    val bearing: Pair<String, String?>,
    val accuracy: Pair<String, String?>,
    val speed: Pair<String, String?>,
    val averageElevation: Pair<String, String?>,
    val gpsElevation: Pair<String, String?>,
    val networkElevation: Pair<String, String?>,
    val barometerElevation: Pair<String, String?>,
)
