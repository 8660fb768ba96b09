package geo

/** A position in degrees. */
data class LatLon(val latitude: Double, val longitude: Double)
