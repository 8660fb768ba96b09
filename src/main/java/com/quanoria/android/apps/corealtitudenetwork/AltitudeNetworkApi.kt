package com.quanoria.android.apps.corealtitudenetwork

/** The altitude of a point from an elevation service over the network. */
interface AltitudeNetworkApi {
    suspend fun isAvailable(): Boolean

    /**
     * The ground elevation in metres at the point; fallback asks the service's second data set,
     * for points the first one does not cover. A point without a value gives null.
     */
    suspend fun fetchAltitude(fallback: Boolean, latitude: Double, longitude: Double): Result<Float?>
}
