package mapstate

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

/**
 * What the map shows: a trip's route, park trails, the user's position and the points to focus
 * on. MapViewModel keeps one as its working copy and emits copies of it: an emitted state is a
 * picture that no one changes, and equal pictures are one (the flows drop them, the map's effects
 * keyed on them don't restart).
 */
data class MapState(
    var route: RouteData? = null,
    var selectedPoint: GeoPoint? = null,
    var trailGroups: List<TrailGroup> = emptyList(),
    /** Where the camera should go (the user's position while following). */
    var focusPoint: GeoPoint? = null,
    /** The user's position and heading (the location marker). */
    var center: MapCenter? = null,
    /** The point a chart's cursor marks on the map. */
    var chartLocation: GeoPoint? = null,
) {

    // The names the map's composables read these by.
    val routeData: RouteData? get() = route
    val mapCenter: MapCenter? get() = center
    val location: GeoPoint? get() = focusPoint
    val lastLocation: GeoPoint? get() = center?.point
}

/** The user's position and heading in degrees (null: unknown). */
class MapCenter(val point: GeoPoint, val heading: Float?)

/** A trip's route: its line, ends, photos and waypoints; zoomOnRoute fits the camera to it. */
class RouteData(
    val startPoint: GeoPoint,
    val points: List<GeoPoint>,
    val endPoint: GeoPoint?,
    val potos: List<TrailPoint>,
    val waypoints: List<ParkMarker>,
    val zoomOnRoute: Boolean,
) {
    val routePoints: List<GeoPoint> get() = points
    val photos: List<TrailPoint> get() = potos
    val visible: Boolean get() = points.isNotEmpty()
    val useBoundingBox: Boolean get() = zoomOnRoute && points.isNotEmpty()

    /** The box around the route's points. */
    fun boundingBox(): BoundingBox = BoundingBox.fromGeoPoints(points + startPoint + listOfNotNull(endPoint))
}

/** A photo on the map: where it was taken, its file or its url. */
class TrailPoint(val point: GeoPoint, val localFilePath: String?, val photoUrl: String?) {
    val location: GeoPoint get() = point
}

/** A waypoint marker with its text. */
class ParkMarker(val point: GeoPoint, val description: String?) {
    val location: GeoPoint get() = point
    val label: String? get() = description
}

/** A park's trails, drawn together. */
class TrailGroup(val name: String, val points: List<MapData>) {
    val mapDatas: List<MapData> get() = points
}

/** One trail line and its colour. */
class MapData(val points: List<GeoPoint>, val color: androidx.compose.ui.graphics.Color)
