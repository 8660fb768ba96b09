/*
 * Records one trip at a time and publishes it on tripFlow. startTrip creates the trip and starts
 * collectors for location, weather, user profile, the connected Bluetooth device and, in boat
 * mode, engine status and boat data, plus a one-second tick. Each location sample is validated,
 * combined with the altitude samples gathered since the previous point, and appended as a point.
 * Appending a point updates distance, speed, pace, calories, geo data and any running quick ride.
 * currentTrip is mutated in place and re-emitted after each change. endTrip cancels every job and
 * emits null.
 */
package com.quanoria.android.apps.datatrip

import altitude.AltitudeOffset
import android.content.Context
import android.location.Location
import android.media.MediaPlayer
import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.coredataservices.DataServices
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import loadstate.LoadState
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.datatrip.utils.AudioCuesUtils
import com.quanoria.android.apps.datatrip.utils.HealthUtils
import com.quanoria.android.apps.datatrip.utils.MediaPlayerListener
import com.quanoria.android.apps.datatrip.utils.MediaUtils
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.networktrip.TripNetworkSource
import com.quanoria.android.apps.tracker.coredatastore.DispatchFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.WeatherCriteria
import com.quanoria.android.barometer.corebluetooth.BluetoothConnectionCallback
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.github.doyaaaaaken.kotlincsv.dsl.writeRow
import com.tallelix.coreui.CsvTripLogger
import com.tallelix.coreui.TripLogger
import geo.GeoUtils
import java.io.File
import java.util.Date
import java.util.UUID
import kotlin.math.abs
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import trip.AnalyzeTripPoints
import trip.TripFactory
import trip.TripPoint2
import trip.QuickRide
import tripdata.SpeedStats
import tripdata.TripPoint
import trip.TripWithData
import user.UserProfile
import app.labdata.ServicesData
import resources.R

/**
 * The constructor casts several dependencies to concrete classes (AltitudeRepositoryImpl,
 * LocationRepositoryImpl, TrackerPreferencesDataSource, CsvTripLogger, RouteGeoUtilsImpl,
 * ServicesRepositoryImpl), so passing other implementations fails with a ClassCastException when
 * that code runs, starting with init.
 */
class TripFlowRepositoryImpl(
    private val locationRepository: LocationRepository,
    private val altitudeRepository: AltitudeRepository,
    private val accountRepository: AccountMarker,
    private val preferences: PreferencesStore,
    private val bluetoothDataSource: BluetoothConnectionCallback,
    private val servicesRepository: DataServices,
    private val tripsNetworkDataSource: TripNetworkSource,
    private val bleServicesRepository: BLEServicesRepository,
    private val geoUtils: GeoUtils,
    private val healthUtils: HealthUtils,
    private val audioCuesUtils: AudioCuesUtils,
    private val mediaUtils: MediaUtils,
    private val logger: TripLogger,
    dispatcher: CoroutineDispatcher,
    private val context: Context
) : TripFlowRepository {

    /**
     * Set by locationAction as soon as a sample passes validation, even if the sample is then
     * dropped for being under 10 m. This makes it the reference for the next jump check and the
     * point that quick-ride start and stop replay.
     */
    var lastLocationSample: TripPoint? = null
        private set
    /**
     * Only readings that are on, loaded and available reach this field. isTripActive and the
     * location validation both require it to be non-null.
     */
    var lastAltitude: Altitude? = null
        private set
    /**
     * Null between trips. While it is null, locationAction and altitudeAction do nothing, so
     * startTrip must set it before it launches any collectors.
     */
    override var currentTrip: TripWithData? = null
    private var currentQuickRide: QuickRide? = null

    /**
     * Gives tickAction a 40 s grace period after resumeTrip before it may autopause again. It
     * stays 0 until the first resume, so the grace check always passes before then.
     */
    private var lastResumeTime = 0L
    private var userProfile: UserProfile? = null
    /**
     * When set, the next point is stored with distance 0 instead of its measured distance. The
     * replayed sample from startQuickRide or stopQuickRide therefore adds a point without adding
     * distance.
     */
    private var skipNextLocation: Boolean = false
    /**
     * Set after one point is rejected as a jump. The next check then skips the jump test once, so
     * a real change of pace is accepted on the second sample.
     */
    private var possibleJump = false

    /**
     * Distance of the last stored point, used as the baseline for the jump test. A skipped (zero)
     * point resets it to 0, which turns the jump test off until a measured segment is stored
     * again.
     */
    private var lastSegmentDistance = 0f
    /**
     * Latest value from servicesRepository.weatherFlow. createLogEvent reads it for the weather
     * part of a log entry.
     */
    private var environmentConditions: ServicesData? = null

    /**
     * endTrip cancels every one of these jobs. pauseTrip and autopauseTrip cancel only tickJob,
     * and resumeTrip launches a new one.
     */
    private var tickJob: Job? = null
    private var locationJob: Job? = null
    private var bleJob: Job? = null
    private var talvaRiaJob: Job? = null
    private var talvaRiaWriteJob: Job? = null
    private var userJob: Job? = null
    private var secondLocationJob: Job? = null
    private var quickRideJob: Job? = null

    /**
     * Boat mode is on only when this equals ApplicationType.BOAT.value. It gates log entries, the
     * CSV logger, the engine and boat-data collectors, and speed sampling.
     */
    private val deviceName = "altimeter"

    /**
     * Each scope has its own SupervisorJob, so a failing child does not cancel its siblings. The
     * handler only prints the stack trace.
     */
    private val scope = CoroutineScope(
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    )
    private val tickScope = CoroutineScope(
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    )
    private val quickRideScope = CoroutineScope(
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    )

    private val weatherCriteria = WeatherCriteria.default()

    /**
     * Altitude readings gathered since the last stored point. Their mean becomes the next point's
     * altitude, and the list is cleared when that point is built and when the trip ends. Every
     * access is synchronized because readings and locations arrive on different coroutines.
     */
    private val altitudeSamples = ArrayList<Float>()
    /**
     * Speeds received since the last stored point (non-boat mode only). They are reduced to min,
     * max and mean when a point is built, then cleared. A sample dropped for being under 10 m
     * keeps its speeds for the next point.
     */
    private val speedSamples = ArrayList<Float>()

    /**
     * Replay of 1 gives a new collector the latest trip, or null after endTrip.
     */
    val tripFlow = MutableSharedFlow<TripWithData?>(1)
    val quickRideFlow = MutableSharedFlow<QuickRide?>(1)
    /**
     * Starts as engine on with time 0. tickAction and updateEngineStatus mutate this same instance
     * and emit it again.
     */
    override val engineState = MutableStateFlow(BoatEngineStatus(true, 0L, ""))

    /**
     * The offset of 0 and the default weather criteria are pushed into the concrete altitude and
     * weather repositories before any reading is collected.
     */
    init {
        val altitudeOffset = AltitudeOffset(0f)
        val criteria = WeatherCriteria.default()
        val altitudeRepositoryImpl = altitudeRepository as AltitudeRepositoryImpl
        altitudeRepositoryImpl.altitudeOffset = altitudeOffset
        (altitudeRepositoryImpl.weatherSource as WeatherRepositoryImpl).criteria = criteria
        // The stored GPS interval sets the location request, and again whenever the picker stores
        // another (a stored number that names no interval leaves the request as it is).
        scope.launch {
            DispatchFlowCollector((preferences as TrackerPreferencesDataSource).dataStore.data, 14).distinctUntilChanged().collect { type ->
                LocationFetchType.entries.getOrNull(type as Int)?.let { (locationRepository as LocationRepositoryImpl).updateCriteria(it) }
            }
        }
        // This collector runs for the repository's whole lifetime, not only during trips.
        // altitudeAction therefore updates lastAltitude even when no trip exists, and null
        // readings are skipped.
        scope.launch {
            altitudeRepositoryImpl.getAverageAltitudeFlow().collect { altitude ->
                if (altitude != null) {
                    altitudeAction(altitude as Altitude)
                }
            }
        }
    }

    /**
     * Runs once a second from tickJob and does nothing unless the trip is ACTIVE. Each run adds
     * one second to both elapsed counters and to the engine time, then checks for autopause.
     */
    private suspend fun tickAction() = run {
        val trip = currentTrip ?: return@run
        if (trip.trip.state != TripState.ACTIVE) return@run
        trip.trip.let {
            it.timeElapsed += 1000L
            it.restTimeElapsed += 1000L
        }
        val engineState = engineState.value
        engineState.time += 1000L
        this@TripFlowRepositoryImpl.engineState.emit(engineState)
        // The time and distance cues the trip has reached (the settings read doesn't hold up the
        // tick).
        scope.launch { audioCuesUtils.checkForCues(trip) }
        tripFlow.emit(
            trip
        )
        // Auto-pause after 40 s without a new point
        if (trip.tripPoints.isEmpty()) {
            if (trip.trip.timeElapsed >= 40.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) {
                autopauseTrip()
            }
        } else {
            // Example: the last point was stored at an elapsed time of 120000 ms and the trip is
            // now at 160000 ms, so 40000 ≥ 40000. The trip autopauses if the last resume was at
            // least 40 s ago. With no points at all, 40 s of elapsed time alone is enough.
            val restTimeSinceLastSample =
                trip.trip.timeElapsed - trip.tripPoints.last().totalTime
            if ((restTimeSinceLastSample >= 40.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) &&
                (System.currentTimeMillis() - lastResumeTime >= 40.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
            ) {
                autopauseTrip()
            }
        }
    }

    /**
     * Copies the log list, appends, and assigns the new list back. With no trip the entry is
     * dropped.
     */
    override fun addTalvaRia(log: TalvaRia) {
        val trip = currentTrip ?: return
        val logs = trip.boatLogs.toMutableList()
        logs.add(log)
        currentTrip?.boatLogs = logs
    }

    /**
     * Readings are sampled only while a trip exists. Lowest and highest elevation both at
     * 0 mean the trip's range is not seeded yet, and the first reading sets both.
     */
    suspend fun altitudeAction(altitude: Altitude) {
        // A reading that is off, loading or unavailable is ignored completely, so lastAltitude
        // keeps the previous good reading.
        if (!altitude.isOn || altitude.isLoading || !altitude.isAvailable) return
        lastAltitude = altitude
        try {
            // Samples are collected in every trip state, including PAUSED. locationAction rejects
            // points while paused, so readings keep piling up until the next accepted point
            // averages them all.
            if (currentTrip != null) synchronized(altitudeSamples) { altitudeSamples.add(altitude.value) }
        } catch (e: Exception) {
        }
        val currentTrip = currentTrip
        currentTrip?.let { trip ->
            val tripData = trip.trip
            if (tripData.lowestElevation == 0f && tripData.highestElevation == 0f) {
                tripData.lowestElevation = altitude.value
                tripData.highestElevation = altitude.value
                tripFlow.emit(
                    trip
                )
                return@let
            }
            // The trip is emitted only when the range widens. Example: with a range of 100 to 150,
            // a reading of 90 sets the lowest to 90, while a reading of 120 emits nothing.
            if (altitude.value < tripData.lowestElevation) {
                tripData.lowestElevation = altitude.value
                tripFlow.emit(
                    trip
                )
            }
            if (altitude.value > tripData.highestElevation) {
                tripData.highestElevation = altitude.value
                tripFlow.emit(
                    trip
                )
            }
        }
    }

    /**
     * Does nothing when autopause is off in preferences. It stops any quick ride and cancels the
     * tick so elapsed time freezes. locationAction resumes the trip when a point at least 10 m
     * away is stored.
     */
    suspend fun autopauseTrip() {
        if (!(preferences as TrackerPreferencesDataSource).isAutopauseOn()) return
        currentTrip?.let {
            if (currentQuickRide != null) stopQuickRide()
            it.trip.setState(TripState.AUTOPAUSED)
            tickJob?.cancel()
            tripFlow.emit(
                it
            )
        }
    }

    /**
     * Adds only the energy of the newest segment, from the previous point to the last one, so it
     * must run once per stored point. With a single point, time and altitude are measured from 0.
     */
    suspend fun calculateCalories() {
        val trip = currentTrip ?: return
        if (trip.tripPoints.isEmpty()) return
        val tripData = trip.trip
        val caloriesBurned = tripData.caloriesBurned
        val activityType = (preferences as TrackerPreferencesDataSource).getActivityType()
        // 70 is used whenever no user profile has been received.
        val userWeight = userProfile?.weight ?: 70f
        val preLastPoint =
            if (trip.tripPoints.size > 1) trip.tripPoints[trip.tripPoints.size - 2] else null
        val lastPoint = trip.tripPoints.last()
        val preLastTime: Long
        val preLastAltitude: Float
        if (preLastPoint != null) {
            preLastTime = preLastPoint.totalTime
            preLastAltitude = preLastPoint.altitude
        } else {
            preLastTime = 0L
            preLastAltitude = 0f
        }
        // Metres per minute. Example: 100 m over 60000 ms gives 100 / 1 = 100.
        val lastSpeed = lastPoint.distance / ((lastPoint.totalTime - preLastTime) / 1000f / 60f)
        val time = lastPoint.totalTime - preLastTime
        val altitude = lastPoint.altitude
        val calories = when (activityType) {
            ActivityType.WALKING, ActivityType.RUNNING, ActivityType.HIKING -> {
                // Example: 70 kg at 100 m/min for 1 minute gives 70 × 4.86 × (20 + 3.5) / 1000 ≈
                // 7.99 kcal. A NaN from a zero-length segment fails both comparisons, so it yields
                // 0, as does any result of 200 or more.
                val a = time / 1000.0 / 60.0 * (userWeight * 4.86f * (lastSpeed * 0.2 + 3.5) / 1000.0)
                if (a >= 0.0 && a < 200.0) a.toFloat() else 0f
            }

            ActivityType.CYCLING -> {
                // Speed in mph, grade from the altitude change, weight in lb
                val mph = lastSpeed * 0.03728227153424
                val grade =
                    if (lastPoint.distance != 0f) (altitude - preLastAltitude).toDouble() / lastPoint.distance else 0.0
                // Example at 400 m/min on flat ground with 70 kg: mph ≈ 14.91, and e ≈ 0.0053 ×
                // 176.4 × 14.91 ≈ 13.94.
                val e = (grade + 0.0053) * ((userWeight + 10.0) * 2.20462262) * mph
                // Continuing the example: (14.91³ × 0.0083 + 13.94) × 0.5 ≈ (27.53 + 13.94) / 2 ≈
                // 20.7 kcal per minute, multiplied by the segment's minutes.
                val c = time / 1000.0 / 60.0 * ((mph.pow(3.0) * 0.0083 + e) * 30.0 / 60.0)
                if (!c.isNaN() && !c.isInfinite() && c >= 0.0 && c < 200.0) c.toFloat() else 0f
            }

            else -> {
                val a = time / 1000.0 / 60.0 * (userWeight * 4.86f * (lastSpeed * 0.2 + 3.5) / 1000.0)
                if (a >= 0.0 && a < 200.0) a.toFloat() else 0f
            }
        }
        tripData.caloriesBurned = caloriesBurned + calories
    }

    /**
     * Besides being ACTIVE, the trip counts as active only after at least one good altitude
     * reading and one validated location sample.
     */
    override fun isTripActive(): Boolean {
        if (lastAltitude == null) return false
        val currentTrip = currentTrip ?: return false
        if (lastLocationSample == null) return false
        return currentTrip.trip.state == TripState.ACTIVE
    }

    /**
     * The weather snapshot is attached only when both the conditions and their weather part are
     * present. The temperature is read separately and may be set even when the snapshot is null.
     * The engine field holds the current engineState value.
     */
    fun createLogEvent(
        tripId: UUID,
        latitude: Double,
        longitude: Double,
        note: String
    ): TalvaRia {
        val id = UUID.randomUUID()
        val time = Date()
        val temperature = environmentConditions?.weatherConditions?.temperatureInCelsius
        val engineState = engineState.value
        val conditions = environmentConditions
        val atmosphere = conditions?.weatherConditions
        val weatherLog = if (conditions != null && atmosphere != null) {
            TalvaRiaWeather(
                atmosphere.temperatureInCelsius,
                conditions.wind?.speedInMs,
                environmentConditions?.wind?.direction,
                atmosphere.cloudiness,
                atmosphere.humidity,
                atmosphere.pressure
            )
        } else {
            null
        }
        return TalvaRia(
            id,
            tripId,
            time,
            latitude,
            longitude,
            note,
            temperature,
            0L,
            0f,
            engineState,
            weatherLog
        )
    }

    /**
     * In boat mode, the "ended" log entry is added before the CSV writer is closed, and the file
     * is handed to saveTalvaRia only after closing.
     */
    override suspend fun endTrip(): TripWithData? {
        // The "ended" entry is written only if the trip has at least one point, since its position
        // comes from the last point.
        if (isBoatMode()) {
            currentTrip?.let {
                it.tripPoints.lastOrNull()?.let { it1 ->
                    addTalvaRia(
                        createLogEvent(
                            it.trip.id,
                            it1.latitude,
                            it1.longitude,
                            context.getString(com.tallelix.coreui.R.string.journey_ended)
                        )
                    )
                }
            }

            // Close logger file
            val csvLogger = logger as CsvTripLogger
            // Errors from closing the writer are ignored, and the file is still handed over for
            // saving.
            try {
                csvLogger.writer?.close()
            } catch (e: Exception) {
            }
            val tripLoggerFile = csvLogger.file

            if (tripLoggerFile != null) {
                // The save is launched on scope and not awaited, so endTrip returns before the
                // upload finishes.
                scope.launch { servicesRepository.saveTalvaRia(tripLoggerFile) }
            }
        }

        // The trip keeps the date it was started with (TripFactory sets it).
        currentTrip?.trip?.setState(TripState.HISTORY)
        // Only the jobs are cancelled. The three scopes stay usable, so a later startTrip can
        // launch into them again.
        locationJob?.cancel()
        secondLocationJob?.cancel()
        talvaRiaJob?.cancel()
        bleJob?.cancel()
        talvaRiaWriteJob?.cancel()
        userJob?.cancel()
        tickJob?.cancel()
        quickRideJob?.cancel()
        currentQuickRide = null
        synchronized(altitudeSamples) { altitudeSamples.clear() }
        // The returned object is built from the same trip and lists that were being recorded,
        // after the state was set to HISTORY.
        val endedTrip = currentTrip?.run {
            TripWithData(
                trip, tripPoints, quickRides, waypoints, segments, boatLogs
            )
        }
        // Clearing the trip makes any late location or altitude callbacks no-ops. It also stops
        // the geo calculation launched in locationAction from re-emitting the ended trip.
        currentTrip = null
        // Play the "stopped" cue
        try {
            // The previous player is stopped and released before a new one replaces it. Any
            // failure while playing the cue is ignored.
            mediaUtils.mediaPlayer?.let {
                it.stop()
                mediaUtils.mediaPlayer?.release()
            }
            val player = MediaPlayer.create(mediaUtils.context, R.raw.stopped)
            mediaUtils.mediaPlayer = player
            player?.setOnPreparedListener(MediaPlayerListener(mediaUtils, 0))
        } catch (e: Exception) {
        }
        // The null is emitted last, after every job is cancelled, so collectors see the trip
        // disappear only once recording has stopped.
        tripFlow.emit(null)
        return endedTrip
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getTripFlow(): Flow<TripWithData?> {
        // transformLatest cancels the block for an older value when a newer one arrives. A
        // collector still handling an older trip emission is cut off in favour of the newest.
        return tripFlow.transformLatest { emit(it) }
    }

    fun isBoatMode() = (deviceName == ApplicationType.BOAT.value)

    /**
     * Each collector is launched in a new Main scope that is reachable only through its job field.
     * That is why endTrip must cancel each job itself. Calling this twice without ending the trip
     * overwrites the handles of the first collectors.
     */
    fun launchLocationScope() {
        locationJob = CoroutineScope(Dispatchers.Main).launch {
            (locationRepository as LocationRepositoryImpl).locationFlow.collect { location ->
                if (location != null) {
                    locationAction(location)
                }
            }
        }
        secondLocationJob = CoroutineScope(Dispatchers.Main).launch {
            servicesRepository.weatherFlow.collect {
                environmentConditions = it
            }
        }
        if (isBoatMode()) {
            talvaRiaJob = CoroutineScope(Dispatchers.Main).launch {
                bleServicesRepository.engineStatusFlow.collect {
                    updateEngineStatus(it)
                }
            }
            println("=========== logger should start")
            talvaRiaWriteJob = CoroutineScope(Dispatchers.Main).launch {
                logger.collectBoatData(bleServicesRepository.boatDataFlow)
            }
        }
    }

    /**
     * Runs for every location from locationFlow, plus once from startTrip and for each quick-ride
     * replay. A sample becomes a point only if a trip exists, altitude samples exist, validation
     * passes and the segment is at least 10 m (or zero by skip or first point).
     */
    suspend fun locationAction(location: LabLocation) {
        println("===================== TRIP_LOCATION_FLOW locationAction $location")
        val t = System.currentTimeMillis()
        val trip = currentTrip ?: return
        // Averaged altitude of the samples since the last point
        // The samples are added on the recorder's scope while this runs on the main thread.
        val altitude = synchronized(altitudeSamples) {
            // Without any altitude sample since the last point, the location is dropped before
            // validation, and lastLocationSample is not updated.
            if (altitudeSamples.isEmpty()) null else altitudeSamples.average().toFloat()
        } ?: return
        val time = System.currentTimeMillis()

        // AUTOPAUSED is allowed through on purpose, so that movement can resume the trip. HISTORY
        // and PAUSED reject every sample.
        val validationResult =
            lastAltitude != null && trip?.trip?.state != TripState.HISTORY && trip?.trip?.state != TripState.PAUSED && checkUnvalidationPointOnSequence(
                location, time
            )
        if (!validationResult) return

        lastLocationSample = TripPoint(
            location,
            time
        )

        val tripDataParsed = trip.trip
        // Max speed grows only while ACTIVE. In boat mode no speeds are sampled, so boat points
        // get speed statistics of 0.
        if (!isBoatMode()) {
            location.speed?.let {
                if (tripDataParsed.state == TripState.ACTIVE && it > tripDataParsed.maxSpeed) {
                    tripDataParsed.maxSpeed = it
                }
                speedSamples.add(it)
            }
        }

        // 0 is kept for the first point of a trip and for a skipped replay. null marks a move
        // under 10 m, which drops the point but keeps its speed and altitude samples for the next
        // one. Example: a move of 7 m is dropped, while 12 m is stored with distance 12.
        var segmentDistance: Float? = 0f
        if (skipNextLocation) {
            skipNextLocation = false
        } else if (currentTrip?.tripPoints?.isNotEmpty() == true) {
            val lastPoint = currentTrip?.tripPoints?.lastOrNull()
            val pointDistance = if (lastPoint != null) {
                val resultArray = FloatArray(1)
                Location.distanceBetween(
                    lastPoint.latitude,
                    lastPoint.longitude,
                    location.latitude,
                    location.longitude,
                    resultArray
                )
                resultArray.first()
            } else {
                0f
            }
            // Points closer than 10 m to the previous one are dropped
            segmentDistance = if (pointDistance >= 10f) pointDistance else null
        }
        val distance = segmentDistance ?: return
        // Resuming happens only once a real point is about to be stored, so GPS jitter under 10 m
        // does not end an autopause.
        if (tripDataParsed.state == TripState.AUTOPAUSED) {
            resumeTrip()
        }

        lastSegmentDistance = distance
        trip.trip.totalDistance += distance

        // A single pass gives min, max and mean. Example: speeds 2, 5 and 3 give min 2, max 5 and
        // mean 10 / 3 ≈ 3.33.
        val speedStats = if (speedSamples.isEmpty()) {
            SpeedStats(0f, 0f, 0f)
        } else {
            var min = speedSamples.first()
            var max = speedSamples.first()
            var sum = speedSamples.first()
            for (speed in speedSamples.drop(1)) {
                if (speed < min) min = speed
                if (speed > max) max = speed
                sum += speed
            }
            SpeedStats(min, max, sum / speedSamples.size)
        }
        speedSamples.clear()

        val tripData = trip.trip
        // The point id is the number of points already stored, so ids run 0, 1, 2 and so on. The
        // point carries the running quick ride's id, if any, and the maximum sampled speed rather
        // than the mean.
        val tripPoint = TripPoint2(
            trip.tripPoints.size.toLong(),
            tripData.id,
            currentQuickRide?.id,
            Date(),
            tripData.timeElapsed,
            location.latitude,
            location.longitude,
            altitude,
            speedStats.max,
            distance,
            emptyList<Any>(),
            location.horizontalAccuracy,
            location.verticalAccuracy
        )
        try {
            synchronized(altitudeSamples) { altitudeSamples.clear() }
        } catch (e: Exception) {
        }
        // Copies the point list, appends, and assigns the new list back, matching how log entries
        // and quick rides are added.
        val points = trip.tripPoints.toMutableList()
        val pointIndex = points.size
        points.add(tripPoint)
        trip.tripPoints = points

        currentTrip?.let { current ->
            val currentData = current.trip
            if (current.tripPoints.isEmpty()) {
                currentData.averageSpeed = 0f
            } else {
                val type = currentData.activityType
                if (type != ActivityType.SKIING && type != ActivityType.SNOWBOARDING &&
                    type != ActivityType.SPLITBOARDING
                ) {
                    // A plain mean over every stored point's speed, including zero-distance replay
                    // points.
                    currentData.averageSpeed = current.tripPoints.map { it.speed }.average().toFloat()
                } else {
                    // Winter sports only count the points inside the detected runs
                    val geoData = (geoUtils as RouteGeoUtilsImpl).lastResult
                    if (geoData != null) {
                        @Suppress("UNCHECKED_CAST")
                        val runPoints = (geoData.downhillStartPoints as List<AnalyzeTripPoints>).map { run ->
                            current.tripPoints.filter { point ->
                                val end = run.endPoint
                                if (end != null) {
                                    point.pointId >= run.startPoint.pointId && point.pointId <= end.pointId
                                } else {
                                    point.pointId >= run.startPoint.pointId
                                }
                            }
                        }.flatten()
                        if (runPoints.isNotEmpty()) {
                            currentData.averageSpeed = runPoints.map { it.speed }.average().toFloat()
                        }
                    }
                }
            }
        }

        currentTrip?.let {
            val currentData = it.trip
            // Seconds per kilometre. Example: 30 minutes over 5 km gives 6 min/km × 60 = 360. A
            // distance of 0 gives infinity, which is skipped, so the previous pace stays.
            val pace = currentData.timeElapsed / 1000.0 / 60.0 / (currentData.totalDistance / 1000.0) * 60.0
            if (!pace.isNaN() && !pace.isInfinite()) {
                currentData.pace = pace.toFloat()
            }
        }

        // The climbs and descents of the points so far go on the trip, which is emitted again
        // while it is still the one recorded (an ended trip's null stays the last emission).
        currentTrip?.let { current ->
            scope.launch(Dispatchers.IO) {
                // Runs on IO after this method returns, so the emit below happens later than the
                // emit at the end of this method and may arrive out of order with later points.
                val geoData = geoUtils.calculateTripGeoData(current)
                current.trip.geoData = geoData
                current.trip.elevationGainSum = geoData.ascentVertical
                if (currentTrip === current) tripFlow.emit(current)
            }
        }

        // Runs after the new point is appended, because it measures the segment between the last
        // two points.
        calculateCalories()

        currentQuickRide?.let { quickRide ->
            val current = currentTrip
            val rideStats = if (current == null) {
                SpeedStats(0f, 0f, 0f)
            } else {
                // Ride statistics cover only points tagged with this ride's id, while the ride's
                // distance grows by every stored segment during the ride.
                val speeds = current.tripPoints.filter { it.quickTripId == quickRide.id }.map { it.speed }
                if (speeds.isEmpty()) {
                    SpeedStats(0f, 0f, 0f)
                } else {
                    SpeedStats(speeds.min(), speeds.max(), speeds.average().toFloat())
                }
            }
            quickRide.distance += distance
            quickRide.avgSpeed = rideStats.average
            quickRide.maxSpeed = rideStats.max
            quickRideFlow.emit(quickRide)
        }

        tripFlow.emit(trip)

        // pointIndex 0 means this is the trip's first stored point, so boat mode logs the start at
        // the actual first position.
        if (pointIndex == 0 && isBoatMode()) {
            addTalvaRia(
                createLogEvent(
                    trip.trip.id,
                    location.latitude,
                    location.longitude,
                    context.getString(com.tallelix.coreui.R.string.journey_started)
                )
            )
        }

        println("=================== tripFlow time ${System.currentTimeMillis() - t}")
    }

    /**
     * Rejects a sample if its reported accuracy is outside (0, 25] m, or if it lies over 1000 m
     * from the last sample within 30 s. It also rejects a sample when, within 20 s, its distance
     * differs from the last stored segment by more than 100 m. That last rejection happens only
     * once in a row. Distances are measured from lastLocationSample, which may be a sample that
     * was dropped for being under 10 m.
     */
    private fun checkUnvalidationPointOnSequence(location: LabLocation, time: Long): Boolean {
        location.horizontalAccuracy?.let {
            if (!(it > 0f && it <= 25f)) return false
        }

        lastLocationSample?.let {
            val resultArray = FloatArray(1)
            val lastIterationLocation = it.location
            Location.distanceBetween(
                lastIterationLocation.latitude,
                lastIterationLocation.longitude,
                location.latitude,
                location.longitude,
                resultArray
            )
            val locationTimeDiff = time - it.timestamp
            if (
                (locationTimeDiff < 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) &&
                (resultArray.first() > 1000f)
            ) return false
            // Example: the last segment was 30 m and a new sample 10 s later is 180 m away. The
            // difference of 150 exceeds 100, so the sample is rejected and possibleJump is set.
            // The next such sample is accepted because the test is skipped.
            if (!possibleJump && lastSegmentDistance != 0f && locationTimeDiff < 20000L) {
                if (abs(resultArray.first() - lastSegmentDistance) > 100f) {
                    possibleJump = true
                    return false
                }
            }
        }

        // Any accepted sample clears the flag, so the following sample faces the jump test again.
        possibleJump = false
        return true
    }

    /**
     * Also called from the Bluetooth collector when the connected device becomes null. It stops
     * any quick ride first, so the ride's final replay runs while the trip is still in its
     * previous state.
     */
    override suspend fun pauseTrip() {
        val trip = currentTrip ?: return
        val tripData = trip.trip
        if (isBoatMode()) {
            trip.tripPoints.lastOrNull()?.let {
                addTalvaRia(
                    createLogEvent(
                        tripData.id,
                        it.latitude,
                        it.longitude,
                        context.getString(com.tallelix.coreui.R.string.journey_paused)
                    )
                )
            }
        }
        if (currentQuickRide != null) stopQuickRide()
        tripData.setState(TripState.PAUSED)
        tickJob?.cancel()
        // Play the "paused" cue
        try {
            mediaUtils.mediaPlayer?.let {
                it.stop()
                mediaUtils.mediaPlayer?.release()
            }
            val player = MediaPlayer.create(mediaUtils.context, R.raw.paused)
            mediaUtils.mediaPlayer = player
            // The cue only starts once the player is prepared, through the listener.
            player?.setOnPreparedListener(MediaPlayerListener(mediaUtils, 2))
        } catch (e: Exception) {
        }
        tripFlow.emit(trip)
    }

    /**
     * Called by the user and by locationAction when leaving autopause. Setting lastResumeTime
     * first gives the new tick 40 s before autopause can fire again.
     */
    override suspend fun resumeTrip() {
        val trip = currentTrip ?: return
        val tripData = trip.trip
        if (isBoatMode()) {
            trip.tripPoints.lastOrNull()?.let {
                addTalvaRia(
                    createLogEvent(
                        tripData.id,
                        it.latitude,
                        it.longitude,
                        context.getString(com.tallelix.coreui.R.string.journey_resumed)
                    )
                )
            }
        }
        lastResumeTime = System.currentTimeMillis()
        tripData.setState(TripState.ACTIVE)
        // Each call launches a new ticker and keeps only the newest handle in tickJob.
        tickJob = tickScope.launch {
            while (isActive) {
                delay(1000L)
                tickAction()
            }
        }
        mediaUtils.playStarted()
        tripFlow.emit(trip)
    }

    /**
     * Starts a trip first if none exists. The ride id is the number of earlier rides in this trip,
     * and the ride has its own one-second ticker on quickRideScope.
     */
    override suspend fun startQuickRide(fromWatch: Boolean) {
        if (currentTrip == null) {
            startTrip(fromWatch)
        }
        val trip = currentTrip ?: return
        currentQuickRide = QuickRide(trip.quickRides.size.toLong(), trip.trip.id, 0L, 0f, 0f, 0f, true)
        val quickRides = trip.quickRides.toMutableList()
        quickRides.add(currentQuickRide!!)
        trip.quickRides = quickRides
        quickRideJob = quickRideScope.launch {
            while (isActive) {
                delay(1000L)
                currentQuickRide?.let {
                    it.timeElapsed += 1000L
                    quickRideFlow.emit(it)
                }
            }
        }
        // Replays the last sample after currentQuickRide is set, so the zero-distance point, if it
        // passes the same checks, opens the ride with its id.
        lastLocationSample?.let {
            skipNextLocation = true
            locationAction(it.location)
        }
        quickRideFlow.emit(
            currentQuickRide
        )
    }

    /**
     * The order matters: the trip exists first, then the collectors and tick start. Then the
     * current altitude and location are fed in directly, so the trip gets its first elevation and
     * point without waiting for the flows.
     */
    override suspend fun startTrip(fromWatch: Boolean) {
        println("==================== TRIP_LOCATION_FLOW start trip")
        val preferencesDataSource = preferences as TrackerPreferencesDataSource
        val activityType = preferencesDataSource.getActivityType()
        // A missing stored start time becomes 0 before it is passed to TripFactory.
        val lastStartTime = preferencesDataSource.lastStartTime() ?: 0L
        // The trip must exist before the collectors below start, because locationAction and
        // altitudeAction do nothing without currentTrip. A trip restored before the start is kept.
        currentTrip = currentTrip ?: TripFactory.createTrip(fromWatch, activityType, lastStartTime)

        // The engine state is replaced by a fresh instance for each trip, which resets its time to
        // 0.
        engineState.emit(BoatEngineStatus(true, 0L, ""))

        launchLocationScope()

        println("======= bluetoot launch ble scope")
        bleJob = CoroutineScope(Dispatchers.Main).launch {
            bluetoothDataSource.connectedDeviceFlow.collect { device ->
                if (device == null && currentTrip != null) {
                    pauseTrip()
                }
            }
        }

        tickJob = tickScope.launch {
            while (isActive) {
                delay(1000L)
                tickAction()
            }
        }

        // The inner launch forwards the signed-in user to the services repository. The outer
        // collector then receives the resulting profile, which calculateCalories uses for weight.
        userJob = CoroutineScope(Dispatchers.Main).launch {
            // The services' user is the signed-in account's (none while logged out).
            launch { accountRepository.userFlow().collect { (servicesRepository as ServicesRepositoryImpl).userProfile.value = (it as? LoadState.Success)?.data } }
            servicesRepository.userProfileFlow.collect {
                userProfile = it
            }
        }

        mediaUtils.playStarted()

        tripFlow.emit(
            currentTrip
        )

        // firstOrNull suspends until the average-altitude flow emits once, so startTrip does not
        // return before a first reading or the flow's completion.
        val altitude = (altitudeRepository as AltitudeRepositoryImpl).getAverageAltitudeFlow().firstOrNull() as Altitude?
        if (altitude != null) {
            altitudeAction(altitude)
        }

        val location = (locationRepository as LocationRepositoryImpl).currentLocation()
        if (location != null) {
            println("==================== TRIP_LOCATION_FLOW start trip $location")
            delay(100)
            locationAction(location)
        }

        if (deviceName == ApplicationType.BOAT.value) {
            // Open a fresh CSV log for the boat trip
            val csvLogger = logger as CsvTripLogger
            try {
                // A new temporary file is created for each boat trip, and its name includes the
                // start time in milliseconds. If creating or opening it fails, the error is
                // ignored and no header is written.
                csvLogger.file = File.createTempFile("log_" + System.currentTimeMillis(), ".csv")
                val writer = csvWriter()
                val file = csvLogger.file!!
                val fileWriter = writer.openAndGetRawWriter(file)
                csvLogger.writer = fileWriter
                fileWriter.writeRow(
                    "Date", "Trip Id", "Latitude", "Longitude", "Wind speed", "True wind direction",
                    "Magnetic wind direction", "Speed", "True heading", "Magnetic heading", "Water temperature"
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Does nothing without a running ride. The final replay happens while currentQuickRide is
     * still set, so the closing point is tagged with the ride before the ride is cleared.
     */
    override suspend fun stopQuickRide() {
        if (currentQuickRide == null) return
        quickRideJob?.cancel()
        lastLocationSample?.let {
            skipNextLocation = true
            locationAction(it.location)
        }
        currentQuickRide = null
        quickRideFlow.emit(
            null
        )
    }

    /**
     * The engine time restarts at 0 only when the on or off state actually changes. The same
     * instance is mutated and then emitted from scope.
     */
    override fun updateEngineStatus(on: Boolean) {
        val engine = engineState.value
        if (on != engine.on) {
            engine.on = on
            engine.time = 0L
        }
        scope.launch {
            engineState.emit(engine)
        }
    }

    /**
     * The new type affects how the average speed is computed from the next point on.
     * calculateCalories reads the activity type from preferences, not from this field.
     */
    override suspend fun setActivityType(type: ActivityType) {
        currentTrip?.let {
            it.trip.activityType = type
            tripFlow.emit(
                it
            )
        }
    }
}
