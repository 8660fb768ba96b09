/*
 * Keeps trips in step between local Room-backed stores and a network source. Adds, edits and
 * removals try the network when allowed, then always rewrite or delete the local copy. Reads build
 * a TripWithData from separate stores for points, photos, quick trips, waypoints and boat logs.
 * handleCacheTrip chooses network or local data from the per-trip fetch times in lastFetchTimes,
 * and getTripWithDetails adds route analysis on top. When the repository is built, a background
 * sync in its own scope uploads local trips the server lacks.
 */
package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.networktrip.TripNetworkSource
import com.quanoria.android.apps.roomtrip.RoomPhotosDataSource
import com.quanoria.android.apps.roomtrip.RoomTalvaRiaDataSource
import com.quanoria.android.apps.roomtrip.RoomTripPointsDataSource
import com.quanoria.android.apps.roomtrip.RoomTripsDataSource
import com.quanoria.android.apps.roomtrip.TripMarkerInterface
import com.quanoria.android.apps.roomtrip.TripPhotoInterface
import com.quanoria.android.apps.roomtrip.TripRouteInterface
import com.quanoria.android.apps.roomtrip.TripStopInterface
import com.quanoria.android.apps.roomtrip.dao.RoomTripDao
import com.quanoria.android.apps.roomtrip.dao.WaypointDao
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao2
import com.quanoria.android.apps.roomtrip.dao.BatchUpdateCallable
import com.quanoria.android.apps.roomtrip.dao.QuickTripWriteCallable
import com.quanoria.android.apps.roomtrip.dao.TripLoadTask
import app.tasks.DaoTask
import app.filter.span.AllTimeSpan
import app.filter.span.Filters
import trip.Trip
import trip.TripWithData
import holders.DatabaseHolder
import auth.Authenticator
import geo.GeoUtils
import loadstate.Failure2
import loadstate.LoadState
import loadstate.Success
import result.ErrorResult
import result.MapResultSuccess
import result.failure
import photomappers.toPhotoEntities

import androidx.navigation.t_2
import androidx.room.c_2
import androidx.room.d0_2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ConcurrentModificationException
import java.util.concurrent.Callable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Each dependency is stored under a narrower interface type. Several methods cast it back to a
 * concrete class (RoomTripsDataSource, RoomPhotosDataSource, TrackerPreferencesDataSource,
 * WaypointDao), so other implementations make those calls throw ClassCastException.
 */
class TripsRepositoryImplementation(
    tripDataSource: RoomTripsDataSource,
    tripPointsStore: RoomTripPointsDataSource,
    activitiesStore: RoomTalvaRiaDataSource,
    tripTagStore: QuickTripDao2,
    quickTripStore: RoomPhotosDataSource,
    waypointStore: DatabaseHolder,
    networkSource: TripNetworkSource,
    authenticator: Authenticator,
    preferences: PreferencesStore,
    geoUtils: GeoUtils,
    dispatcher: CoroutineDispatcher
) : TripsRepository {
    private val tripDataSource: TripStopInterface = tripDataSource
    private val tripPointsStore: TripRouteInterface = tripPointsStore
    private val activitiesStore: TripMarkerInterface = activitiesStore
    private val tripTagStore: QuickTripDao2 = tripTagStore
    private val quickTripStore: TripPhotoInterface = quickTripStore
    private val waypointStore: DatabaseHolder = waypointStore
    private val networkSource: TripNetworkSource = networkSource
    private val authenticator: Authenticator = authenticator
    private val preferences: PreferencesStore = preferences
    val geoUtils: GeoUtils = geoUtils
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. The empty handler discards
     * any exception a launched coroutine throws, so syncTrip and the init sync fail silently.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
    /**
     * Maps a trip id string to the epoch millis of its last successful network fetch in
     * handleCacheTrip. A missing key reads as 0, so a trip's first lookup is always treated as
     * stale.
     */
    private val lastFetchTimes = mutableMapOf<String, Long>()
    /**
     * Starts with a null first field and an all-time span, and only updateFilters replaces it.
     */
    private val filtersState = MutableStateFlow(Filters(null, AllTimeSpan.INSTANCE))
    /**
     * Only the onEach in _tripsWithFilters writes this, so it changes only while that flow is
     * being collected.
     */
    override var lastSyncTime: Long = 0
    private var syncCount: Int = 0
    /**
     * Pairs the current filters with the trip list. The list is re-queried each time the
     * preferences' trips() flow emits, and flatMapLatest cancels the previous query. The second
     * combine only adds getTrips() as another trigger and drops its value. The flow is cold, so
     * nothing here runs until it is collected.
     */
    private val _tripsWithFilters = combine(
        filtersState,
        (preferences as TrackerPreferencesDataSource).trips().flatMapLatest { this.tripDataSource.getTrips() }
    ) { filters, trips -> filters to trips }
        .combine(tripDataSource.getTrips()) { filteredTrips, _ -> filteredTrips }
        .onEach { lastSyncTime = System.currentTimeMillis() }

    init {
        // Sync starts as soon as the repository is built. synchronize switches to IO itself and
        // does nothing while logged out.
        this.scope.launch(Dispatchers.IO) { synchronize() }
    }

    override suspend fun addTrip(
        trip: TripWithData,
        isOffline: Boolean
    ): LoadState<TripWithData> {
        // The state is set before the upload, so the server copy and the local copy both carry
        // HISTORY.
        trip.trip.setState(TripState.HISTORY)
        if (!isOffline) {
            try {
                // A server success stores the server's copy. An error result or any exception
                // stores the given trip instead. Every path returns Success, so callers never see
                // a failure from this method.
                when (val result = networkSource.addTrip(trip)) {
                    is MapResultSuccess -> {
                        val tripWithData = (result as MapResultSuccess<TripWithData>).value
                        // The server copy is given the local preview image path before it is
                        // stored and returned.
                        tripWithData.trip.previewImageLocalPath =
                            trip.trip.previewImageLocalPath
                        addTripWithDataLocally(tripWithData)
                        return Success(tripWithData)
                    }
                    is ErrorResult -> {
                        addTripWithDataLocally(trip)
                        return Success(trip)
                    }
                }
            } catch (e: Exception) {
                addTripWithDataLocally(trip)
                return Success(trip)
            }
        }
        addTripWithDataLocally(trip)
        return Success(trip)
    }

    /**
     * Deletes first, then inserts, so a rewrite does not add a second set of child rows. The trip
     * row is written first, then points, boat logs, quick trips and waypoints, and photos last.
     */
    private suspend fun addTripWithDataLocally(tripWithData: TripWithData) {
        // Drop any previously stored copy before writing the trip again
        removeTripWithDataLocally(tripWithData)
        tripDataSource.addTrip(tripWithData.trip)
        tripPointsStore.addTripPoints(tripWithData.tripPoints)
        activitiesStore.addBoatLogs(tripWithData.boatLogs)
        c_2.d(tripTagStore.database, QuickTripWriteCallable(tripTagStore, c_2.t(tripWithData.quickRides), 0))
        waypointStore.addWaypoints(tripWithData.waypoints)
        // Photos are gathered from every trip point. A trip with no points or no photos writes an
        // empty batch.
        val photos = tripWithData.tripPoints.map { it.photos }.flatten()
        val photoDao = (quickTripStore as RoomPhotosDataSource).photosDao
        c_2.d(photoDao.database, BatchUpdateCallable(photoDao, toPhotoEntities(photos), 0))
    }

    override fun getAllTripsFlow(): IndexedFlowDispatcher {
        // Re-queries all trips each time the preferences' trips() flow emits. flatMapLatest drops
        // the query from the previous emission.
        val tripsFlow = (preferences as TrackerPreferencesDataSource).trips().flatMapLatest { tripDataSource.getTrips() }
        return IndexedFlowDispatcher(tripsFlow, 4)
    }

    /**
     * Takes the first emission of each store. A missing or null emission becomes an empty list,
     * and the body always builds a result.
     */
    override suspend fun getTripWithData(trip: Trip): TripWithData? {
        val tripPoints = tripPointsStore.getTripPointsForTrip(trip.id).firstOrNull() ?: emptyList()
        val photos = quickTripStore.getPhotosForTrip(trip.id.toString())
        // Attach to every trip point the photos taken at it
        tripPoints.forEachIndexed { index, tripPoint ->
            val pointPhotos = photos.filter { it.tripPointId == tripPoint.pointId }
            if (pointPhotos.isNotEmpty()) {
                tripPoints[index].photos = pointPhotos
            }
        }

        val quickTripId = trip.id.toString()
        val quickTripDao = tripTagStore
        // The trip id is bound as a string into the single parameter. The SQL must match the
        // quick_trip table's column names.
        val quickTripQuery = d0_2.a(1, "SELECT * FROM quick_trip WHERE trip_id == ?")
        quickTripQuery.f(1, quickTripId)
        val quickTripFlow = c_2.a<Any?>(quickTripDao.database, arrayOf("quick_trip"), DaoTask(8, quickTripDao, quickTripQuery))
        // A null first emission is read as an empty list.
        val quickRides = IndexedFlowDispatcher(quickTripFlow, 15).firstOrNull() as List<*>? ?: emptyList<Any>()

        val waypointTripId = trip.id.toString()
        // Assumes the holder's storage is a WaypointDao, or the cast throws.
        val waypointDao = waypointStore.storage as WaypointDao
        val waypointQuery = d0_2.a(1, "SELECT * FROM waypoint WHERE trip_id == ?")
        waypointQuery.f(1, waypointTripId)
        val waypointFlow = c_2.a<Any?>(waypointDao.database, arrayOf("waypoint"), DaoTask(12, waypointDao, waypointQuery))
        val waypoints = IndexedFlowDispatcher(waypointFlow, 21).firstOrNull() as List<*>? ?: emptyList<Any>()

        // This reads the boat logs by the trip id itself, not its string form.
        val boatLogs = activitiesStore.getBoatLogsForTrip(trip.id).firstOrNull() ?: emptyList()
        return TripWithData(
            trip,
            tripPoints,
            quickRides,
            waypoints,
            emptyList<Any>(),
            boatLogs
        )
    }

    /**
     * A trip missing locally returns NotFound without any network call.
     */
    override suspend fun getTripWithDetails(tripId: String): LoadState<TripWithData> {
        val trip = tripDataSource.getTrip(tripId)
            ?: return Failure2(CommonFailure.NotFound)

        return when (val result = handleCacheTrip(trip)) {
            is Success -> {
                val tripWithData = result.value
                val route = tripWithData.trip
                // Only ConcurrentModificationException is caught, which leaves geoData null. Any
                // other exception from analyzeRoute propagates to the caller.
                val geoData = try {
                    (geoUtils as RouteGeoUtilsImpl).analyzeRoute(tripWithData.tripPoints, route.totalDistance)
                } catch (e: ConcurrentModificationException) {
                    null
                }
                // The value is set on the trip object inside the result, so the returned
                // TripWithData carries it.
                route.geoData = geoData
                Success(tripWithData)
            }
            else -> {
                result
            }
        }
    }

    override fun observeTrip(id: String): RepositoryMappedFlow {
        val tripDao = (tripDataSource as RoomTripsDataSource).tripsDao as RoomTripDao
        // The id is bound unchanged into LIKE, so a % or _ in it acts as a wildcard. Matches come
        // newest first by date.
        val query = d0_2.a(1, "SELECT * FROM trip WHERE trip_id LIKE (?) ORDER BY date DESC")
        query.f(1, id)
        val tripFlow = c_2.a<Any?>(tripDao.database, arrayOf("trip"), TripLoadTask(tripDao, query.query, 10))
        val tripsFlow = IndexedFlowDispatcher(IndexedFlowDispatcher(tripFlow, 19), 5)
        return RepositoryMappedFlow(RepositoryMappedFlow(tripsFlow, this, 0), this, 1)
    }

    override suspend fun getTripsInProgress(): List<TripWithData> {
        val trips = mutableListOf<TripWithData>()
        // Each trip's data is loaded in sequence with one getTripWithData call per trip, and the
        // results keep the source's order.
        tripDataSource.getTripsInProgress(syncCount).forEach { trip ->
            getTripWithData(trip)?.let { trips.add(it) }
        }
        return trips
    }

    /**
     * Data counts as stale when more than 10 minutes (600000 ms) have passed since the trip's last
     * successful fetch. Stale data is fetched from the network first, stored, sorted and
     * timestamped. A NotFound error retries once with the upper-case id. After that the code falls
     * back to local data. Fresh data is read locally first, and the network is used only when no
     * local result exists.
     */
    override suspend fun handleCacheTrip(trip: Trip): LoadState<TripWithData> {
        val now = System.currentTimeMillis()
        val lastFetch = lastFetchTimes[trip.id.toString()] ?: 0L

        // Check if cache needs refresh (older than 10 minutes)
        if (now - lastFetch > TimeUnit.MINUTES.toMillis(10)) {
            try {
                // Fetch fresh data from network
                when (val networkResult = networkSource.getTripDetails(trip.id.toString())) {
                    is MapResultSuccess -> {
                        val tripWithData = networkResult.value as TripWithData
                        tripWithData.trip.previewImageLocalPath = trip.previewImageLocalPath
                        addTripWithDataLocally(tripWithData)
                        // Sorting by pointId happens after storing, so only the returned object
                        // has its points in order.
                        tripWithData.setTripPoints(tripWithData.tripPoints.sortedBy { it.pointId })
                        // The time is recorded only on success, so a failed fetch is tried again
                        // on the next call.
                        lastFetchTimes[trip.id.toString()] = now
                        return Success(tripWithData)
                    }
                    is ErrorResult -> {
                        // Only NotFound triggers the upper-case retry. Other errors go straight to
                        // the local fallback below.
                        if (networkResult.failure == CommonFailure.NotFound) {
                            // Retry with the upper-case trip id
                            val upperCaseId = trip.id.toString().uppercase(Locale.ROOT)
                            when (val retryResult = networkSource.getTripDetails(upperCaseId)) {
                                is MapResultSuccess -> {
                                    val tripWithData = retryResult.value as TripWithData
                                    tripWithData.trip.previewImageLocalPath = trip.previewImageLocalPath
                                    addTripWithDataLocally(tripWithData)
                                    tripWithData.setTripPoints(tripWithData.tripPoints.sortedBy { it.pointId })
                                    // The key is the original id, not the upper-case one, so later
                                    // calls for this trip see the new time.
                                    lastFetchTimes[trip.id.toString()] = now
                                    return Success(tripWithData)
                                }
                                is ErrorResult -> {
                                    val cachedResult = getTripWithData(trip)
                                    if (cachedResult != null) {
                                        cachedResult.setTripPoints(cachedResult.tripPoints.sortedBy { it.pointId })
                                        return Success(cachedResult)
                                    }
                                    // This returns the retry's failure, not the first one.
                                    return Failure2(retryResult.failure)
                                }
                            }
                        }
                        val cachedResult = getTripWithData(trip)
                        if (cachedResult != null) {
                            cachedResult.setTripPoints(cachedResult.tripPoints.sortedBy { it.pointId })
                            return Success(cachedResult)
                        }
                        return Failure2(networkResult.failure)
                    }
                }
            } catch (e: Exception) {
                // Network failed, continue with cached data
            }

            // This is reached only when the try block throws, because every branch inside it
            // returns.
            val cachedResult = getTripWithData(trip)
            if (cachedResult != null) {
                cachedResult.setTripPoints(cachedResult.tripPoints.sortedBy { it.pointId })
                return Success(cachedResult)
            }
            return Failure2(Failure.UnknownFailure)
        }

        // Return cached data when it exists, otherwise load it from the network
        val cachedResult = getTripWithData(trip)
        if (cachedResult != null) {
            cachedResult.setTripPoints(cachedResult.tripPoints.sortedBy { it.pointId })
            return Success(cachedResult)
        }
        return try {
            when (val networkResult = networkSource.getTripDetails(trip.id.toString())) {
                is MapResultSuccess -> {
                    val tripWithData = networkResult.value as TripWithData
                    tripWithData.trip.previewImageLocalPath = trip.previewImageLocalPath
                    // This writes only child rows. It neither deletes old ones nor writes the trip
                    // row, unlike addTripWithDataLocally.
                    synchronizeTripData(tripWithData)
                    tripWithData.setTripPoints(tripWithData.tripPoints.sortedBy { it.pointId })
                    lastFetchTimes[trip.id.toString()] = now
                    Success(tripWithData)
                }
                is ErrorResult -> {
                    // Any failure except NotFound is returned as it is, with no retry.
                    if (networkResult.failure != CommonFailure.NotFound) {
                        return Failure2(networkResult.failure)
                    }
                    // Retry with the upper-case trip id
                    val upperCaseId = trip.id.toString().uppercase(Locale.ROOT)
                    when (val retryResult = networkSource.getTripDetails(upperCaseId)) {
                        is MapResultSuccess -> {
                            val tripWithData = retryResult.value as TripWithData
                            tripWithData.trip.previewImageLocalPath = trip.previewImageLocalPath
                            synchronizeTripData(tripWithData)
                            tripWithData.setTripPoints(tripWithData.tripPoints.sortedBy { it.pointId })
                            lastFetchTimes[trip.id.toString()] = now
                            Success(tripWithData)
                        }
                        is ErrorResult -> Failure2(retryResult.failure)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast of the network value, becomes UnknownFailure.
            Failure2(Failure.UnknownFailure)
        }
    }

    override suspend fun addTripToHistory(trip: Trip) {
        // The state changes on the passed object before saving, so the caller's Trip shows HISTORY
        // too.
        trip.setState(TripState.HISTORY)
        val roomTripsDataSource = tripDataSource as RoomTripsDataSource
        (roomTripsDataSource.tripsDao as RoomTripDao).saveTrip(t_2.C(trip))
    }

    override suspend fun modifyTrip(
        trip: TripWithData,
        isOffline: Boolean
    ): LoadState<TripWithData> {
        // Only the name is pushed to the server, and any exception from it is ignored. The full
        // local rewrite and Success happen in every case.
        if (!isOffline) {
            try {
                networkSource.updateName(trip)
            } catch (e: Exception) {
                
            }
        }
        addTripWithDataLocally(trip)
        return Success(trip)
    }

    override suspend fun removeTrip(trip: TripWithData) {
        // A failed server delete is ignored, and the local removal still runs.
        try {
            networkSource.deleteTrip(trip.trip)
        } catch (e: Exception) {
            
        }
        removeTripWithDataLocally(trip)
    }

    /**
     * Photos, waypoints, quick trips, points and boat logs are removed before the trip row itself,
     * which is deleted last by id. Waypoints, quick trips and points go by the trip's id: their
     * models carry no row id (primaryId), which the entity deletes match on.
     */
    private suspend fun removeTripWithDataLocally(trip: TripWithData) {
        // Only photos attached to the passed object's points are deleted, so photos missing from
        // it stay stored.
        val photos = trip.tripPoints.map { it.photos }.flatten()
        val photoDao = (quickTripStore as RoomPhotosDataSource).photosDao
        c_2.d(photoDao.database, BatchUpdateCallable(photoDao, toPhotoEntities(photos), 1))
        val tripId = trip.trip.id.toString()
        val tripDao = (tripDataSource as RoomTripsDataSource).tripsDao as RoomTripDao
        // One callable runs the same DELETE on three tables. The table names come from the fixed
        // array, and use closes each compiled statement.
        c_2.d(tripDao.database, Callable {
            for (table in arrayOf("waypoint", "quick_trip", "trip_point")) {
                tripDao.database.compileStatement("DELETE FROM `$table` WHERE `trip_id` = ?")
                    .use { it.bindString(1, tripId); it.executeUpdateDelete() }
            }
        })
        // Boat logs are deleted as the entities the passed object carries.
        activitiesStore.deleteBoatLogs(trip.boatLogs)
        // The trip row is deleted last, by its id string.
        c_2.d(tripDao.database, DaoTask(11, tripDao, tripId))
    }


    override fun syncTrip(trip: TripWithData) {
        // Returns before the write finishes, and any exception goes to the scope's empty handler.
        scope.launch(Dispatchers.IO) {
            addTripWithDataLocally(trip)
        }
    }

    // Callers run on the main thread, where Room refuses the sync's reads: it runs on IO.
    override suspend fun synchronize() = withContext(Dispatchers.IO) {
        // Logged out means no sync and no error.
        if (!authenticator.isLoggedIn()) return@withContext

        // Both branches sync. A nonzero syncCount first updates the local trips with that value.
        if (syncCount == 0) {
            synchronizeTrips()
        } else {
            tripDataSource.updateTripsWithUserId(syncCount)
            synchronizeTrips()
        }
    }

    suspend fun synchronizeTripData(trip: TripWithData) {
        // Writes children only, without deleting first or writing the trip row.
        tripPointsStore.addTripPoints(trip.tripPoints)
        activitiesStore.addBoatLogs(trip.boatLogs)
        c_2.d(tripTagStore.database, QuickTripWriteCallable(tripTagStore, c_2.t(trip.quickRides), 0))
        // The flattened photos are cast to List<trip.Photo2> and copied into a new ArrayList.
        quickTripStore.addPhotosFromSync(ArrayList(trip.tripPoints.map { it.photos }.flatten() as List<trip.Photo2>))
        waypointStore.addWaypoints(trip.waypoints)
    }

    suspend fun synchronizeTrips() {
        println("========== trips repo sync")
        // The stored sync time is converted with toInt, and null becomes 0. It is the first
        // argument that selects the local trips.
        val serverDate = (preferences as TrackerPreferencesDataSource).lastSyncTime()?.toInt() ?: 0

        try {
            when (val r = networkSource.getAllTrips()) {
                is MapResultSuccess -> {
                    // The value is cast unchecked to List<Trip>; a wrong element type fails later
                    // when elements are read, and the outer catch swallows that.
                    val rTrips = r.value as List<Trip>
                    val lTrips = tripDataSource.getTripsWithFilters(serverDate, null, null, null)

                    // Send any not synchronized trips to the server
                    val tripsToSend = lTrips.filter { lTrip -> rTrips.none { rTrip -> rTrip.id == lTrip.id } }
                    if (tripsToSend.isEmpty()) return
                    for (t in tripsToSend) {
                        // The continue guards the nullable return type, since getTripWithData
                        // always builds a result.
                        val tripWithData = getTripWithData(t) ?: continue
                        try {
                            // Only a successful upload marks the trip synchronized and saves it.
                            // Failed uploads stay unmarked for a later sync.
                            if (networkSource.addTrip(tripWithData) is MapResultSuccess) {
                                val roomTripsDataSource = tripDataSource as RoomTripsDataSource
                                t.isSynchronized = true
                                (roomTripsDataSource.tripsDao as RoomTripDao).saveTrip(t_2.C(t))
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                is ErrorResult -> {
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun updateFilters(filters: Filters) {
        // The update runs in the repository scope. StateFlow ignores a value equal to the current
        // one, so equal filters cause no new emission.
        scope.launch {
            filtersState.update { filters }
        }
    }
}
