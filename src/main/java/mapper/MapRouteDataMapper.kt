package mapper

import trip.MapRouteData
import trip.Photo2
import trip.PhotoMarker
import trip.TripWithData
import trip.Waypoint
import trip.WaypointMarker

/**
 * The trip's route as the map draws it: its points in order, the first and last as start and end,
 * one marker per photo at the point it was taken, one per waypoint. A trip with no point yet has no
 * route.
 */
fun TripWithData.toMapRouteData(zoomOnRoute: Boolean): MapRouteData? {
    if (tripPoints.isEmpty()) return null
    val points = tripPoints.map { Pair(it.latitude, it.longitude) }
    val photos = tripPoints.flatMap { point ->
        point.photos.map { photo ->
            photo as Photo2
            PhotoMarker(Pair(point.latitude, point.longitude), photo.localPhotoPath, photo.photoUrl)
        }
    }
    val waypointMarkers = waypoints.map {
        it as Waypoint
        WaypointMarker(Pair(it.latitude, it.longitude), it.description)
    }
    return MapRouteData(
        points.firstOrNull(),
        ArrayList(points),
        points.lastOrNull(),
        ArrayList(photos),
        waypointMarkers,
        zoomOnRoute
    )
}
