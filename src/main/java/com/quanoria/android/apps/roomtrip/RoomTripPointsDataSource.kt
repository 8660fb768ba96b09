/*
 * Reads and writes trip points through the database held by TripPointDao. Writes and deletes are
 * callables handed to c_2.d, and reads come from c_2.a as a Flow of row lists. addTripPoints first
 * clears every stored row for the trip of the first point, then writes the deduplicated list, so
 * callers should pass all points of one trip in one call. getTripPointsForTrip maps each emitted
 * row list to TripPoint2 values and drops repeated point ids.
 */
package com.quanoria.android.apps.roomtrip

import androidx.room.c_2
import androidx.room.d0_2
import com.quanoria.android.apps.roomtrip.dao.TripPointDao
import com.quanoria.android.apps.roomtrip.dao.TripPointWriteCallable
import app.data.room.RoomTripPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.tasks.DaoTask
import trip.TripPoint2
import util.CursorQueryUtil
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable

/** Room-only [TripRouteInterface] implementation. */
class RoomTripPointsDataSource(
    private val tripPointsDao: TripPointDao
) : TripRouteInterface {

    override suspend fun addTripPoints(tripPoints: List<TripPoint2>) {
        // An empty list returns before any statement runs, so nothing is cleared and nothing is
        // written.
        if (tripPoints.isEmpty()) return
        // Only the first point's trip id drives the delete, so rows of other trips in the same
        // list are added without clearing their old rows.
        val tripId = tripPoints.first().tripId.toString()
        // Stored points are removed before the write, by the trip's id (the models carry no row
        // id, primaryId), so a call replaces the trip's points instead of merging.
        c_2.d(tripPointsDao.database, Callable {
            // The trip id is bound as its string form, the same form getTripPointsForTrip uses to
            // query the trip_id column.
            tripPointsDao.database.compileStatement("DELETE FROM `trip_point` WHERE `trip_id` = ?")
                .use { it.bindString(1, tripId); it.executeUpdateDelete() }
        })
        // Dedupe only on pointId before writing.
        val deduped = CursorQueryUtil.toRoomTripPoints(tripPoints)
            .fold(LinkedHashMap<Int, RoomTripPoint>()) { acc, point ->
                acc.getOrPut(point.pointId) { point }
                // getOrPut keeps the first point seen for each pointId, and LinkedHashMap keeps
                // first-seen order, so ids 4, 7, 4 write 4 and then 7.
                acc
            }
            .values
            .toCollection(ArrayList())
        c_2.d(tripPointsDao.database, TripPointWriteCallable(tripPointsDao, deduped, 0))
    }

    override suspend fun deleteTripPoints(tripPoints: List<TripPoint2>) {
        // This uses the same write callable as addTripPoints, but with 1 instead of 0, and it
        // neither clears rows nor deduplicates first.
        c_2.d(
            tripPointsDao.database,
            TripPointWriteCallable(tripPointsDao, CursorQueryUtil.toRoomTripPoints(tripPoints), 1)
        )
    }

    override fun getTripPointsForTrip(tripId: UUID): Flow<List<TripPoint2>> {
        val tripIdString = tripId.toString()
        val query = d0_2.a(1, "SELECT * FROM trip_point WHERE trip_id == ?")
        query.f(1, tripIdString)
        val roomPoints: Flow<List<RoomTripPoint>> =
            c_2.a(tripPointsDao.database, arrayOf("trip_point"), DaoTask(9, tripPointsDao, query))
        // Every emitted list is mapped row by row with photos starting empty, and distinctBy then
        // keeps the first point for each pointId in order.
        return roomPoints
            .map { list ->
                list.map { roomPoint ->
                    TripPoint2(
                        roomPoint.pointId.toLong(),
                        try {
                            UUID.fromString(roomPoint.tripId)
                        } catch (e: Exception) {
                            // A stored trip id that fails to parse is replaced by a fresh random
                            // UUID, so that point gets a different trip id on each emission.
                            UUID.randomUUID()
                        },
                        roomPoint.quickTripId?.toLong(),
                        Date(roomPoint.timestamp),
                        roomPoint.time,
                        roomPoint.latitude,
                        roomPoint.longitude,
                        roomPoint.elevation,
                        roomPoint.averageSpeed,
                        roomPoint.distance,
                        emptyList<Any>(),
                        roomPoint.horizontalAccuracy,
                        roomPoint.verticalAccuracy
                    )
                }.distinctBy { it.pointId }
            }
    }
}
