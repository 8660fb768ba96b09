package parkmapping

import app.data.room.RoomParkResort
import app.tracker.mapmodel.ParkResort
import app.tracker.mapmodel.ParkTrail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The park resort of a row. Id, coordinates and name are copied; the trails are stored as JSON
 * text, and an empty text gives no trails.
 */
fun RoomParkResort.toTrailModel(): ParkResort {
    val trails: List<ParkTrail> =
        if (parkTrails.isEmpty()) emptyList()
        else Gson().fromJson(parkTrails, object : TypeToken<List<ParkTrail>>() {}.type)
    return ParkResort(parkId, latitude, longitude, name, trails)
}
