/*
 * Reads and writes park resorts in Room through the DAO, which every method casts to PhotoDao. get
 * runs a single-row query by id and converts the result with toTrailModel. getAllFlow builds an
 * observable query over park_resort and wraps it in IndexedFlowDispatcher. saveAll writes the rows
 * with raw SQL inside one callable.
 */
package com.quanoria.android.apps.roomtrip

import android.content.Context
import android.os.CancellationSignal
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.roomtrip.dao.QueryResultCallable
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao
import com.quanoria.android.apps.roomtrip.dao.PhotoDao
import parkmapping.toTrailModel
import app.data.room.RoomParkResort
import app.tracker.mapmodel.ParkResort as TrailModel
import kotlinx.coroutines.flow.Flow

class RoomParkResortsDataSource(private val parkResortsDao: QuickTripDao, private val context: Context) : TripTrackInterface {

    override suspend fun get(id: Long): TrailModel? {
        // The cast throws ClassCastException when the supplied QuickTripDao is not also a
        // PhotoDao.
        val dao = parkResortsDao as PhotoDao
        val sql = "SELECT * FROM park_resort WHERE id == ?"
        val statement = androidx.room.d0_2.a(1, sql)
        // The id fills the single ? placeholder in the SQL.
        statement.q(1, id)
        val callable = QueryResultCallable(dao, statement, 1)
        val result: RoomParkResort? = androidx.room.c_2.c(dao.database, CancellationSignal(), callable)
        // When no row matches, get returns null instead of a model.
        return if (result == null) null else result.toTrailModel()
    }

    override fun getAllFlow(): Flow<List<TrailModel>> {
        // This cast requires PhotoDao, just as get does.
        val dao = parkResortsDao as PhotoDao
        val sql = "SELECT * FROM park_resort"
        val statement = androidx.room.d0_2.a(0, sql)
        // park_resort is the only table listed for this query.
        val tableNames = arrayOf("park_resort")
        val callable = QueryResultCallable(dao, statement, 0)
        @Suppress("UNCHECKED_CAST")
        return IndexedFlowDispatcher(androidx.room.c_2.a<Any?>(dao.database, tableNames, callable), 14) as Flow<List<TrailModel>>
    }

    /** Stores the park resorts, each under its id (a stored one is replaced); trails as JSON text. */
    suspend fun saveAll(resorts: List<TrailModel>) {
        val dao = parkResortsDao as PhotoDao
        // All inserts run inside one Callable, and an empty list executes no statement.
        androidx.room.c_2.d(dao.database, java.util.concurrent.Callable {
            val database = dao.database.openHelper.writableDatabase
            for (resort in resorts) {
                // A new Gson instance is created for each resort to serialize its trails into the
                // JSON text stored in park_trails.
                database.execSQL(
                    "INSERT OR REPLACE INTO park_resort (id, latitude, longitude, name, park_trails) VALUES (?, ?, ?, ?, ?)",
                    arrayOf<Any>(resort.id, resort.latitude, resort.longitude, resort.name, com.google.gson.Gson().toJson(resort.trails)),
                )
            }
        })
    }
}
