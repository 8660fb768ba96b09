package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import geo.GeoUtils
import trip.GeoData
import trip.TripPoint2

/**
 * Network state for the web data sources, and the geo data of a whole trip.
 */
object NetworkUtils {
    /** The active network, or null when none is active. */
    @JvmStatic
    fun activeNetworkInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    /** Geo data of points that make a whole trip, with no cap on its distances. */
    @JvmStatic
    fun calculateGeoData(geoUtils: GeoUtils, tripPoints: List<TripPoint2>): GeoData? =
        geoUtils.analyzeRoute(tripPoints, null)
}
