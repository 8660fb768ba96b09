package util

import geo.GeoUtils
import trip.GeoData
import trip.TripPoint2

object NetworkUtils {
    /** Geo data of points that make a whole trip, with no cap on its distances. */
    @JvmStatic
    fun calculateGeoData(geoUtils: GeoUtils, tripPoints: List<TripPoint2>): GeoData? =
        geoUtils.analyzeRoute(tripPoints, null)
}
