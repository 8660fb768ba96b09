package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.dravivia.altimeter.utils.ConnectionType
import geo.GeoUtils
import trip.GeoData
import trip.TripPoint2
import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import time.TimeConverter
import trip.Trip
import java.util.UUID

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

    /**
     * The trip of a trips web API entry, stored for [user]: times come in seconds, the total
     * uphill as the elevation gain; the entry has no start date, so its modify time stands for
     * it. Null when the id is no UUID. An unknown activity type reads as walking.
     */
    @JvmStatic
    fun TripApi.toTrip(user: Int): Trip? {
        val tripId = try { UUID.fromString(id) } catch (e: Exception) { return null }
        val modified = TimeConverter.parseDate(modifyTime)
        return Trip(
            tripId, user.toLong(), name ?: "", fromWatch, modified, modified,
            ActivityType.values().firstOrNull { it.value == activityType } ?: ActivityType.WALKING,
            (timeElapsed * 1000).toLong(), (restTimeElapsed * 1000).toLong(), totalDistance,
            uphillDistance ?: 0f, caloriesBurned ?: 0f, averageSpeed ?: 0f, maxSpeed ?: 0f, 0f,
            lowestElevation ?: 0f, highestElevation ?: 0f, TripState.HISTORY, null, true, null
        )
    }

    /** The kind of the connected network: Wi-Fi, cellular, or none. */
    @JvmStatic
    fun getConnectionType(context: Context): ConnectionType =
        when (activeNetworkInfo(context)?.takeIf { it.isConnected }?.type) {
            null -> ConnectionType.NONE
            ConnectivityManager.TYPE_MOBILE -> ConnectionType.CELLULAR
            else -> ConnectionType.WIFI
        }
}
