/*
 * Reads a user's finished trips, newest first, as a Flow built from a query bound with the user id
 * plus the trip table name, and saves trips through a transaction call on the same database.
 */
package com.quanoria.android.apps.roomtrip.dao

import adapter.ChangeAdapter
import adapter.InsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.c_2
import androidx.room.d0_2
import com.quanoria.android.apps.firebase.manager.lib.android.TransactionCall
import kotlinx.coroutines.flow.Flow
import model.Trip

class TripsDaoImpl(val db: RoomDatabase) : TripsDao {
    val insertionAdapter: InsertionAdapter = InsertionAdapter(this, db, 13)
    val changeAdapter: ChangeAdapter = ChangeAdapter(this, db, 3)

    override fun getFinishedTrips(userId: Int): Flow<List<Trip>> {
        // The argument count 1 matches the single placeholder, which is filled below with userId.
        val query = d0_2.a(1, "SELECT * FROM trip WHERE in_progress = 0 AND current_user_id = ? ORDER BY date DESC")
        query.q(1, userId)
        val tables = arrayOf("trip")
        val callable = QueryCallable(this, query, 13)
        return c_2.a(db, tables, callable)
    }

    override suspend fun save(trip: Trip) = c_2.v(db, TransactionCall(4, this, trip))
}
