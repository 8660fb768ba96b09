package com.quanoria.android.apps.datatrip

import android.location.Location
import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import result.MapResultSuccess

/**
 * The park resorts: kept in the local database (parkResortsDataSource), fetched again from the web
 * API whenever the map asks for those around a point.
 */
class TripRepositoryImpl(
    private val networkSource: ParkResortsNetworkSource,
    val parkResortsDataSource: RoomParkResortsDataSource,
    private val preferences: PreferencesStore,
    private val ioDispatcher: CoroutineDispatcher,
) : TripRepository {

    /** The stored park resorts, nearest to latitude/longitude first, after a fetch that stores the web API's. */
    override fun parkResortsFlow(latitude: Double, longitude: Double): Flow<List<ParkResort>> =
        parkResortsDataSource.getAllFlow()
            .onStart { refresh() }
            .map { resorts -> resorts.sortedBy { distanceTo(it, latitude, longitude) } }
            .flowOn(ioDispatcher)

    /** Stores the park resorts of the web API; a failed fetch keeps the stored ones. */
    suspend fun refresh() {
        val result = networkSource.fetchParks()
        if (result is MapResultSuccess) parkResortsDataSource.insert(result.data)
    }

    private fun distanceTo(resort: ParkResort, latitude: Double, longitude: Double): Float {
        val results = FloatArray(1)
        Location.distanceBetween(latitude, longitude, resort.latitude, resort.longitude, results)
        return results[0]
    }
}
