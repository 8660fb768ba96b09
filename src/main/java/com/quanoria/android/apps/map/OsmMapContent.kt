/*
 * Draws everything that sits on the OSM map for one MapState, as the composable content lambda the
 * map invokes inside its scope. It reads only its constructor values and emits, in order, trail
 * polylines, the route with its start, end, waypoint and photo markers, the chart marker, the
 * current-position marker and the box overlay. The only state it writes is showImage, and only
 * through PhotoMarkerClick when a photo marker is tapped.
 */
package com.quanoria.android.apps.map

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.quanoria.android.apps.R
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import com.utsman.osmandcompose.Marker
import com.utsman.osmandcompose.MarkerState
import com.utsman.osmandcompose.OpenStreetMapScope
import com.utsman.osmandcompose.Polygon
import com.utsman.osmandcompose.Polyline
import com.utsman.osmandcompose.PolylineCap
import mapstate.MapState
import mapstate.TrailPoint
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

/**
 * The content drawn on the map: trails, route, markers and the box overlay.
 *
 * @param mapState map state to present
 * @param boxOverlay bounding box drawn as an overlay
 * @param context context used to load the marker icons
 * @param showImage state set to the photo whose marker was clicked
 * @param boxOverlayDontDraw use boxOverlay to initially set the map but don't draw the box
 */
class OsmMapContent(
    private val mapState: MapState,
    private val boxOverlay: BoundingBox?,
    private val context: Context,
    private val showImage: MutableState<TrailPoint?>,
    private val boxOverlayDontDraw: Boolean
) : (OpenStreetMapScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: OpenStreetMapScope, composer: Composer, changed: Int) {

        // An empty trailGroups list draws no trails; each group may hold several line segments,
        // each in its own colour.
        for (tg in mapState.trailGroups) {
            for (md in tg.mapDatas) {
                // Width depends on the group count: a single group draws at 14, while two or more
                // draw every line at 10.
                Polyline(
                    md.points,
                    md.color,
                    if (mapState.trailGroups.size == 1) 14.0f else 10f,
                    cap = PolylineCap.ROUND
                )
            }
        }

        mapState.routeData?.let {
            // The same route points are drawn twice: a 28-wide white line under a 14-wide
            // route-coloured line.
            Polyline(
                points = it.routePoints,
                color = Color.White,
                width = 28f,
                cap = PolylineCap.ROUND,
                paintSetup = PolylineFillPaint
            )
            // Emitted after the 28-wide white line, so this 14-wide line covers its middle and
            // leaves a 7-wide white margin on each side.
            Polyline(
                points = it.routePoints,
                color = AppColors.route,
                width = 14f,
                cap = PolylineCap.ROUND,
                paintSetup = PolylineStrokePaint
            )
            // The start marker is added for any route; the end marker below only when endPoint is
            // non-null.
            Marker(
                state = MarkerState(it.startPoint),
                icon = context.getDrawable(R.drawable.map_marker_start),
                content = {}
            )
            it.endPoint?.let { end ->
                Marker(
                    state = MarkerState(end),
                    icon = context.getDrawable(R.drawable.map_marker_end),
                    content = {}
                )
            }
            // The anchor 0.5 to 1 places the label's info window at the horizontal centre and
            // bottom edge of the marker icon.
            it.waypoints.forEach { waypoint ->
                Marker(
                    state = MarkerState(waypoint.location),
                    icon = context.getDrawable(R.drawable.map_marker_waypoint),
                    title = waypoint.label,
                    infoWindowAnchor = 0.5f to 1f,
                    content = WaypointLabel(waypoint)
                )
            }
            // Tapping a photo marker stores that photo in showImage and reports the click as
            // handled.
            it.photos.forEach { photo ->
                Marker(
                    state = MarkerState(photo.location),
                    icon = context.getDrawable(R.drawable.map_marker_photo),
                    onClick = PhotoMarkerClick(photo, showImage)
                )
            }
        }
        mapState.chartLocation?.let {
            // The info window is turned off, so tapping this marker shows no popup.
            Marker(
                state = MarkerState(it),
                icon = context.getDrawable(R.drawable.map_marker_chart),
                showInfoWindow = false,
                content = {}
            )
        }

        if (mapState.mapCenter != null) {
            // The marker is rotated by heading plus 180, wrapped once: a heading of 270 gives 450,
            // then 90; 180 gives exactly 360, which is left as is; a null heading gives 0.
            com.utsman.osmandcompose.Marker(
                state = MarkerState(
                    mapState.mapCenter!!.point,
                    rotation = mapState.mapCenter!!.heading?.let { heading ->
                        (heading + 180f).let { if (it > 360f) it - 360f else it }
                    } ?: 0f),
                icon = context.getDrawable(R.drawable.my_location),
                content = {}
            )
        }
        boxOverlay?.let {
            // With boxOverlayDontDraw set, the box is only used to place the camera and no polygon
            // is drawn. The corners run north-east, south-east, south-west, north-west, and the
            // fill is the route colour at 30% opacity.
            if (!boxOverlayDontDraw) Polygon(
                points = listOf(
                    GeoPoint(it.latNorth, it.lonEast),
                    GeoPoint(it.latSouth, it.lonEast),
                    GeoPoint(it.latSouth, it.lonWest),
                    GeoPoint(it.latNorth, it.lonWest)
                ),
                fillColor = AppColors.route.copy(alpha = 0.3f)
            )
        }
    }
}
