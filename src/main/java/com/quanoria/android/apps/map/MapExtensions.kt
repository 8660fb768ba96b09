package com.quanoria.android.apps.map

import androidx.compose.ui.graphics.Color
import app.tracker.mapmodel.ParkTrail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import mapstate.MapData
import org.osmdroid.util.GeoPoint

/** A (latitude, longitude) pair as a map point. */
internal fun Pair<*, *>.toGeoPoint(): GeoPoint = GeoPoint(first as Double, second as Double)

/** A park resort list flow that passes each changed list once. */
internal fun <T> Flow<T>.optimize(): Flow<T> = distinctUntilChanged()

/**
 * A park trail as a map line: its encoded path (Google's encoded polyline format, 1e-5 degrees)
 * decoded, in the trail's colour; a missing colour channel counts as 255.
 */
internal fun ParkTrail.toTrailPoint(): MapData =
    MapData(decodePolyline(encodedPath ?: ""), Color(colorR ?: 255, colorG ?: 255, colorB ?: 255))

internal fun decodePolyline(encoded: String): List<GeoPoint> {
    val points = mutableListOf<GeoPoint>()
    var index = 0
    var latitude = 0
    var longitude = 0
    // One value: 5-bit chunks, lowest first, while the 0x20 bit says more follow; the lowest bit of
    // the result is the sign.
    fun nextValue(): Int {
        var result = 0
        var shift = 0
        var b: Int
        do {
            b = encoded[index++].code - 63
            result = result or ((b and 0x1f) shl shift)
            shift += 5
        } while (b >= 0x20 && index < encoded.length)
        return if (result and 1 != 0) (result shr 1).inv() else result shr 1
    }
    while (index < encoded.length) {
        latitude += nextValue()
        if (index >= encoded.length) break
        longitude += nextValue()
        points += GeoPoint(latitude / 1e5, longitude / 1e5)
    }
    return points
}
