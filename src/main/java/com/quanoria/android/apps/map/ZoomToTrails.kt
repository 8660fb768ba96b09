package com.quanoria.android.apps.map

import com.utsman.osmandcompose.CameraState
import kotlinx.coroutines.delay
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import mapstate.MapData

internal suspend fun zoomToTrails(
    trails: List<MapData>,
    cameraState: CameraState,
) {
    // The box is built only after a 200 ms pause.
    delay(200)
    System.out.println("============ map zoom ${trails.size}")
    val points = trails.map { it.points }.flatten()
    // With no points there is no box to zoom to, and the camera stays where it is.
    if (points.isEmpty()) return
    val box = if (points.size == 1) {
        // A single point gets a small box around it.
        val list = mutableListOf<GeoPoint>()
        list.addAll(points)
        // Example: a point at (10.0, 20.0) adds corners (10.003, 20.003) and (9.997, 19.997), a
        // 0.006-degree square before the 1.2 scale.
        list.add(GeoPoint(points.first().latitude + 0.003, points.first().longitude + 0.003))
        list.add(GeoPoint(points.first().latitude - 0.003, points.first().longitude - 0.003))
        BoundingBox.fromGeoPoints(list).increaseByScale(1.2f)
    } else {
        BoundingBox.fromGeoPoints(points).increaseByScale(1.2f)
    }
    cameraState.b(box, true)
}
