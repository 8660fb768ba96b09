package geo

import trip.GeoData
import trip.TripPoint2
import trip.TripWithData

/**
 * Works out the climbs and descents of a trip from its points.
 */
interface GeoUtils {
    /**
     * Analyses the points in date order; totalDistance, when given, caps the uphill and downhill
     * distances.
     */
    fun analyzeRoute(tripPoints: List<TripPoint2>, totalDistance: Float?): GeoData

    /** Analyses the points recorded so far of a trip. */
    fun calculateTripGeoData(trip: TripWithData): GeoData =
        analyzeRoute(trip.tripPoints, trip.trip.totalDistance)
}
