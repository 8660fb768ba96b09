/*
 * Replaces a trip's boat logs in Room as a whole. addBoatLogs reads the stored logs for the trip
 * of the first given log, deletes them, and then inserts the new list. getBoatLogsForTrip returns
 * a flow over boat_log filtered by trip_id.
 */
package com.quanoria.android.apps.roomtrip

import app.talvaria.TalvaRia
import boatlogmapping.toRoomBoatLogs
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.roomtrip.dao.BatchWriteCallable
import com.quanoria.android.apps.roomtrip.dao.TalvaRiaDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.tasks.DaoTask
import java.util.UUID

class RoomTalvaRiaDataSource(private val boatLogsDao: TalvaRiaDao) : TripMarkerInterface {

    override suspend fun addBoatLogs(logs: List<TalvaRia>) {
        if (logs.isEmpty()) return
        // Only the first log's tripId is used, so stored logs of any other trip in the list stay
        // in place. firstOrNull takes one emission, and a null result becomes an empty delete.
        val existing = getBoatLogsForTrip(logs.first().tripId).firstOrNull()
        deleteBoatLogs(existing ?: emptyList())
        // Duplicates by primaryId keep their first occurrence: ids 1, 2, 1 are inserted as 1, 2.
        val unique = ArrayList(logs.toRoomBoatLogs().distinctBy { it.primaryId })
        androidx.room.c_2.d(boatLogsDao.database, BatchWriteCallable(boatLogsDao, unique, 0))
    }

    override fun getBoatLogsForTrip(tripId: UUID): Flow<List<TalvaRia>> {
        val sql = "SELECT * FROM boat_log WHERE trip_id == ?"
        val statement = androidx.room.d0_2.a(1, sql)
        // The UUID is bound in its string form to match the trip_id column.
        statement.f(1, tripId.toString())
        val tableNames = arrayOf("boat_log")
        val callable = DaoTask(4, boatLogsDao, statement)
        @Suppress("UNCHECKED_CAST")
        return IndexedFlowDispatcher(androidx.room.c_2.a<Any?>(boatLogsDao.database, tableNames, callable), 13) as Flow<List<TalvaRia>>
    }

    override suspend fun deleteBoatLogs(logs: List<TalvaRia>) {
        androidx.room.c_2.d(boatLogsDao.database, BatchWriteCallable(boatLogsDao, logs.toRoomBoatLogs(), 1))
    }
}
