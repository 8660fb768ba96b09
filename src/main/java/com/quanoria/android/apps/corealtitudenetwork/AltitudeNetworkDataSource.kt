/*
 * Checks connectivity through the platform ConnectivityManager, and turns the elevation response
 * into a Result: metres, null, or a failure.
 */
package com.quanoria.android.apps.corealtitudenetwork

import android.content.Context
import android.net.ConnectivityManager

/** Asks the elevation service for the ground elevation of a point. */
class AltitudeNetworkDataSource(
    val api: AltitudeApi,
    val context: Context,
) : AltitudeNetworkApi {
    override suspend fun isAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the info is null and the check gives false.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

    override suspend fun fetchAltitude(fallback: Boolean, latitude: Double, longitude: Double): Result<Float?> {
        val response = api.getElevation(latitude, longitude, fallback)
        if (!response.isSuccessful) return Result.failure(IllegalStateException("HTTP ${response.code()}"))
        val elevation = response.body()?.get("elevation")
        // A missing body, a missing key or a JSON null all give success(null), so that "no value
        // here" stays apart from a failed request.
        return Result.success(if (elevation == null || elevation.isJsonNull) null else elevation.asFloat)
    }
}
