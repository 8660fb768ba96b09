/*
 * Turns each value of the network altitude stream into at most one Altitude for the upstream
 * collector. Altitude values are passed on as reused results, while LabLocation values trigger an
 * availability check and a fetch through repository.networkSource. A successful fetch records its
 * location in the repository's altitudeData, so the network flow reuses that result for later
 * equal locations instead of fetching again.
 */
package com.quanoria.android.apps.corealtitude

import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.flow.FlowCollector
import logging.logInfo

class NetworkAltitudeCollector(
    private val upstream: FlowCollector<Altitude>,
    private val repository: AltitudeRepositoryImpl,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        logInfo("2@2@345345 get NETWORK ALTITUDE 2", "2 $value")

        // Values of any other type give null, and nothing is emitted.
        val networkAltitude: Altitude? = if (value is Altitude) {
            // It is an Altitude, emit it
            logInfo("NetworkAltitude", "got old altitude")
            value
        } else {
            // If location, check if network is available AND fetch altitude
            (value as? LabLocation)?.let { location ->
                try {
                    // When the network is unavailable, the result is not-available and no fetch is
                    // attempted.
                    val isNetworkAvailable = repository.networkSource.isAvailable()
                    if (!isNetworkAvailable) {
                        logInfo("NetworkAltitude", "==- network not available")
                        Altitude.notAvailable(AltitudeType.NETWORK)
                    } else {
                        // Tries a fetch with false first and, if its result holds no value,
                        // retries with true. The location is recorded only on success; if both
                        // attempts fail the result is null and nothing is emitted.
                        val fetchedAltitude = repository.networkSource
                            .fetchAltitude(false, location.latitude, location.longitude)
                            .getOrNull()?.let {
                                repository.altitudeData.latestNetworkAltitudeLocation = location
                                Altitude.withValue(
                                    it, true, AltitudeType.NETWORK,
                                    fromLatitude = location.latitude,
                                    fromLongitude = location.longitude
                                )
                            } ?: repository.networkSource
                            .fetchAltitude(true, location.latitude, location.longitude)
                            .getOrNull()?.let {
                                repository.altitudeData.latestNetworkAltitudeLocation = location
                                Altitude.withValue(
                                    it, true, AltitudeType.NETWORK,
                                    fromLatitude = location.latitude,
                                    fromLongitude = location.longitude
                                )
                            }
                        logInfo("NetworkAltitude", "==- altitude available")
                        fetchedAltitude
                    }
                } catch (e: Exception) {
                    logInfo("NetworkAltitude", "==- got exception altitude not available")

                    // Any exception from the availability check or either fetch becomes a
                    // not-available value instead of ending the stream.
                    Altitude.notAvailable(AltitudeType.NETWORK)
                }
            }
        }

        if (networkAltitude != null) {
            upstream.emit(networkAltitude)
        }
    }
}
