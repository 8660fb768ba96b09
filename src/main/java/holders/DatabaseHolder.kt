package holders

import androidx.room.c_2
import com.quanoria.android.apps.roomtrip.dao.WaypointDao
import com.quanoria.android.apps.roomtrip.dao.WaypointWriteCallable
import waypointmappers.toWaypointEntities

/**
 * Holds one DAO of a database: the waypoint DAO for the trips repository, the offline map DAO for
 * the map repository. Callers cast [storage] to the DAO they were given.
 */
class DatabaseHolder(@JvmField val storage: Any) {
    /** Stores the waypoints; requires the waypoint DAO. */
    suspend fun addWaypoints(waypoints: List<*>) {
        val dao = storage as WaypointDao
        c_2.d(dao.database, WaypointWriteCallable(dao, toWaypointEntities(waypoints), 0))
    }
}
