package com.quanoria.android.apps.roomtrip

import android.content.Context
import android.os.CancellationSignal
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.roomtrip.dao.QueryResultCallable
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao
import com.quanoria.android.apps.roomtrip.dao.QuickTripDaoImpl
import parkmapping.toTrailModel

class RoomParkResortsDataSource(private val parkResortsDao: QuickTripDao, private val context: Context) : TripTrackInterface {

    override suspend fun get(id: Long): TrailModel? {
        // The cast throws ClassCastException if parkResortsDao is any other QuickTripDao
        // implementation.
        val dao = parkResortsDao as QuickTripDaoImpl
        val sql = "SELECT * FROM park_resort WHERE id == ?"
        val statement = androidx.room.d0_2.a(1, sql)
        statement.q(1, id)
        val callable = QueryResultCallable(dao, statement, 1)
        val result = androidx.room.c_2.c(dao.database, CancellationSignal(), callable)
        // A null query result returns null instead of a TrailModel.
        return if (result == null) null else result.toTrailModel()
    }

    override fun getAllFlow(): IndexedFlowDispatcher<List<TrailModel>> {
        // This cast requires QuickTripDaoImpl, just as get does.
        val dao = parkResortsDao as QuickTripDaoImpl
        val sql = "SELECT * FROM park_resort"
        val statement = androidx.room.d0_2.a(0, sql)
        val tableNames = arrayOf("park_resort")
        val callable = QueryResultCallable(dao, statement, 0)
        return IndexedFlowDispatcher(androidx.room.c_2.a(dao.database, tableNames, callable), 14)
    }
}
