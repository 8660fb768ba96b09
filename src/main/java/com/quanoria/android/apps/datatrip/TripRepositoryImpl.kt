package com.quanoria.android.apps.datatrip

import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.roomtrip.TripTrackInterface
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import result.MapResultSuccess

/**
 * The park resorts: fetched once from the web API into the local database (the preferences
 * remember that they were), then read from there.
 */
class TripRepositoryImpl(
    val networkSource: ParkResortsNetworkSource,
    val dataSource: TripTrackInterface,
    val preferences: PreferencesStore,
    val dispatcher: CoroutineDispatcher,
) : TripRepository {

    /** The stored park resorts (the details screen reads one of them). */
    val parkResortsDataSource: TripTrackInterface get() = dataSource

    /**
     * Stores the parks of the web API unless that was done before. A failed fetch stores nothing
     * and is tried again next time.
     */
    suspend fun fetchParkResorts() = withContext(dispatcher) {
        if (preferences.wasParkResortsFetched()) return@withContext
        val result = networkSource.fetchParks()
        if (result is MapResultSuccess) {
            (dataSource as RoomParkResortsDataSource).saveAll(result.data)
            preferences.setWasParkResortsFetched()
        }
    }

    override fun parkResortsFlow(latitude: Double, longitude: Double): Flow<List<ParkResort>> = flow<List<ParkResort>> {
        fetchParkResorts()
        @Suppress("UNCHECKED_CAST")
        val collector = this as FlowCollector<Any?>
        dataSource.getAllFlow().collect(NearbyResortsCollector(collector, latitude, longitude))
    }.flowOn(dispatcher)
}
