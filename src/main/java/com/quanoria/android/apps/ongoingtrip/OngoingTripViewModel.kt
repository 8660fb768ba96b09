/*
 * Turns location, altitude, trip, Bluetooth sensor, service and TCP connection streams into state
 * flows for a trip screen, and passes user actions on as coroutines. `gpsDetailsFlow` formats the
 * latest position and altitude readings into `gpsDetails`, which it updates in place, and emits a
 * copy each time. `tripStateFlow` merges nine sources, including the local pause and resume flags,
 * into a `TripUiState`. Every flow is shared through `viewModelScope` and stays active for five
 * seconds after its last subscriber leaves. The Bluetooth repository is started during
 * construction.
 */
package com.quanoria.android.apps.ongoingtrip

import analytics.EventTracker.logEvent
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.ChartData
import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.coredataservices.DataServices
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uitrip.TripHandler
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.coretcpip.TcpClient
import com.quanoria.android.barometer.databluetooth.BLEAppRepository
import com.tallelix.coreui.Alerter
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import locationfields.buildLocationFields
import app.belnolix.BelnoLix
import app.belnolix.EngineStatusUI
import app.belnolix.TripUiState
import app.tracker.mapmodel.WaypointPreAddData

@OptIn(ExperimentalCoroutinesApi::class)
class OngoingTripViewModel(
    internal val preferences: PreferencesStore,
    internal val tripFlowRepository: TripFlowRepository,
    internal val locationRepository: LocationRepository,
    altitudeRepository: AltitudeRepository,
    weatherRepository: WeatherProvider,
    servicesRepository: DataServices,
    internal val tripHandler: TripHandler,
    internal val shareHandler: ExternalIntentLauncher,
    internal val tripsRepository: TripsRepository,
    private val bleAppRepository: BLEAppRepository,
    private val tcpClient: TcpClient,
    internal val alerter: Alerter,
    internal val display: Display,
    internal val context: Context,
) : ViewModel() {
    /**
     * A fixed key compared with `ApplicationType` values to pick the boat speed unit and the
     * display type, so whichever branch it matches holds for the whole life of the view model.
     */
    private val applicationKey: String = "altimeter"
    /**
     * Holds the last formatted text for each field, so fields keep their values between emissions.
     * Each field is a pair whose first element is kept and whose second is replaced. It is also
     * the initial value of `gpsDetailsFlow`.
     */
    private val gpsDetails = buildLocationFields(context)

    /**
     * These two flags are inputs to `tripStateFlow`, so changing either one makes a new trip
     * state. They start as not paused and resumed.
     */
    internal val isPaused = MutableStateFlow(false)
    internal val isResumed = MutableStateFlow(true)
    internal val isDiscarded = MutableStateFlow(false)
    /**
     * A read-only view of the same flow, so the UI sees every change made to `isDiscarded`.
     */
    val isDiscardedState: StateFlow<Boolean> = isDiscarded

    /**
     * `combine` emits when the location or any altitude source emits. The merge passes on
     * whichever altitude reading came last, so each emission carries only one altitude type. The
     * casts need the `Impl` classes, and any other implementation fails with a
     * `ClassCastException`.
     */
    val gpsDetailsFlow =
        combine(
            (locationRepository as LocationRepositoryImpl).locationFlow,
            merge(
                (altitudeRepository as AltitudeRepositoryImpl).gpsAltitudeFlow,
                (altitudeRepository as AltitudeRepositoryImpl).networkAltitudeFlow,
                (altitudeRepository as AltitudeRepositoryImpl).barometerAltitudeFlow,
                (altitudeRepository as AltitudeRepositoryImpl).averageAltitudeFlow,
            ),
        ) { location, altitude ->
            val averageAltitude =
                if (altitude.type === AltitudeType.AVERAGE && altitude.isOn && !altitude.isLoading) {
                    // A reading is used only when it is of this type, switched on and not loading,
                    // and otherwise it is null. For example, a GPS reading makes only
                    // `gpsAltitude` non-null, so only `gpsElevation` is reformatted and the other
                    // three keep their last text.
                    altitude.value
                } else {
                    null
                }
            val gpsAltitude =
                if (altitude.type === AltitudeType.GPS && altitude.isOn && !altitude.isLoading) {
                    altitude.value
                } else {
                    null
                }
            val networkAltitude =
                if (altitude.type === AltitudeType.NETWORK && altitude.isOn && !altitude.isLoading) {
                    altitude.value
                } else {
                    null
                }
            val barometerAltitude =
                if (altitude.type === AltitudeType.BAROMETER && altitude.isOn && !altitude.isLoading) {
                    altitude.value
                } else {
                    null
                }

            // Preferences are read on every emission, so a changed unit shows up at the next
            // location or altitude update, not when the setting changes.
            val coordinatesFormat = (preferences as TrackerPreferencesDataSource).coordinatesDisplayFormat()
            val altituteUnit = (preferences as TrackerPreferencesDataSource).elevationUnit()
            val distanceUnit = (preferences as TrackerPreferencesDataSource).distanceUnit()
            val speedUnit = (preferences as TrackerPreferencesDataSource).speedUnit()
            // `formatSpeed` gets a boat unit only when the key matches the boat application, and
            // gets null otherwise.
            val boatSpeedUnit =
                if (applicationKey == ApplicationType.BOAT.value) {
                    (preferences as TrackerPreferencesDataSource).boatSpeedUnit()
                } else {
                    null
                }
            // A null location leaves the coordinate, bearing and speed texts as they were.
            location?.let { loc ->
                gpsDetails.latitude =
                    gpsDetails.latitude.first to
                    (display as UnitFormatter).formatLatitude(coordinatesFormat, loc.latitude, loc.longitude)
                gpsDetails.longitude =
                    gpsDetails.longitude.first to
                    (display as UnitFormatter).formatLongitude(coordinatesFormat, loc.latitude, loc.longitude)
                val heading = loc.heading
                gpsDetails.bearing =
                    if (heading != null) {
                        // `toInt()` truncates toward zero, so a heading of 359.8 shows as "359°".
                        val bearing = heading.toInt()
                        gpsDetails.bearing.first to "$bearing°"
                    } else {
                        // Unlike a null location, a location without a heading clears the bearing
                        // text to null.
                        gpsDetails.bearing.first to null
                    }
                val speed = loc.speed
                gpsDetails.speed =
                    if (speed != null) {
                        gpsDetails.speed.first to
                            (display as UnitFormatter).formatSpeed(speedUnit, speed, boatSpeedUnit)
                    } else {
                        // A location without a speed clears the speed text in the same way.
                        gpsDetails.speed.first to null
                    }
            }
            averageAltitude?.let {
                gpsDetails.averageElevation =
                    gpsDetails.averageElevation.first to
                    (display as UnitFormatter).formatAltitude(altituteUnit, it)
            }
            gpsAltitude?.let {
                gpsDetails.gpsElevation =
                    gpsDetails.gpsElevation.first to (display as UnitFormatter).formatAltitude(altituteUnit, it)
            }
            networkAltitude?.let {
                gpsDetails.networkElevation =
                    gpsDetails.networkElevation.first to
                    (display as UnitFormatter).formatAltitude(altituteUnit, it)
            }
            barometerAltitude?.let {
                gpsDetails.barometerElevation =
                    gpsDetails.barometerElevation.first to
                    (display as UnitFormatter).formatAltitude(altituteUnit, it)
            }
            // gpsDetails is updated in place and a fresh instance holding its fields is emitted every time.
            buildLocationFields(context).also {
                // `StateFlow` drops values equal to the current one, and an instance always equals
                // itself, so re-emitting the mutated `gpsDetails` would never reach collectors.
                // Copying its fields into a new object avoids this.
                it.latitude = gpsDetails.latitude
                it.longitude = gpsDetails.longitude
                it.bearing = gpsDetails.bearing
                it.speed = gpsDetails.speed
                it.averageElevation = gpsDetails.averageElevation
                it.gpsElevation = gpsDetails.gpsElevation
                it.networkElevation = gpsDetails.networkElevation
                it.barometerElevation = gpsDetails.barometerElevation
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = gpsDetails,
        )

    /**
     * `flatMapLatest` cancels the previous sensor-data collection and starts a new one on every
     * connection-state change. The emitted device value itself is not used. The flow shows null
     * until the first emission.
     */
    val cadenceAndSpeedUI =
        OngoingTripFlow(
            bleAppRepository.dataSource.bleManager.deviceConnectionState
                .flatMapLatest { devices ->
                    bleAppRepository.dataSource.sensorData
                },
            this,
            0,
        ).stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000L),
                initialValue = null,
            )

    /**
     * With nine sources, `combine` receives them as one array. Nothing is emitted until every
     * source has produced a value, and until then subscribers see the initial value built below.
     */
    val tripStateFlow =
        combine<Any?, TripUiState>(
            (tripFlowRepository as TripFlowRepositoryImpl).tripFlow,
            (altitudeRepository as AltitudeRepositoryImpl).averageAltitudeFlow,
            (locationRepository as LocationRepositoryImpl).locationFlow,
            (tripFlowRepository as TripFlowRepositoryImpl).engineState,
            isPaused,
            isResumed,
            (locationRepository as LocationRepositoryImpl).sourceFlow,
            (servicesRepository as ServicesRepositoryImpl).allData,
            tcpClient.connectionStatusFlow,
        ) { values ->
            createTripUiState(applicationKey, values)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = run {
                // The key selects the layout, for example a match with `BIKE` gives `ADVANCED`. A
                // key matching neither value falls back to `MAP`.
                val tripUIDisplayType = when (applicationKey) {
                    ApplicationType.BOAT.value -> TripUIDisplayType.BOAT
                    ApplicationType.BIKE.value -> TripUIDisplayType.ADVANCED
                    else -> TripUIDisplayType.MAP
                }
                // `initialValue` is evaluated when `stateIn` is called during construction, so
                // these current values are snapshots from that moment.
                val currentSource: LocationSource =
                    (locationRepository as LocationRepositoryImpl).sourceFlow.value
                // The TCP connection status at construction time, passed as the last `BelnoLix`
                // argument.
                val tripState = tcpClient.currentConnectionStatus
                TripUiState(
                    UUID.randomUUID(),
                    tripUIDisplayType,
                    true,
                    null,
                    emptyList<Any>(),
                    emptyList<Any>(),
                    ChartData(
                        ChartTimeMode.REAL_TIME,
                        ChartMode.ELEVATION_OVER_DISTANCE,
                        emptyList<Any>(),
                    ),
                    Unit.METRIC,
                    Unit.METRIC,
                    Unit.METRIC,
                    null,
                    null,
                    ActivityType.BOAT,
                    TripState.HISTORY, // Initial state
                    null,
                    null,
                    when (tripUIDisplayType) {
                        // Only the boat layout gets a `BelnoLix` block, filled with "-"
                        // placeholders until real data arrives. Every other layout gets null.
                        TripUIDisplayType.BOAT -> BelnoLix(
                            84.0f,
                            0f,
                            "-",
                            "-",
                            "-",
                            "-",
                            "-",
                            null,
                            "-",
                            null,
                            null,
                            SpeedUnit.KNOT,
                            "-",
                            Pair("-", "-"),
                            EngineStatusUI(true, "-"),
                            currentSource,
                            tripState,
                        )

                        else -> null
                    },
                    currentSource,
                )
            },
        )

    /**
     * The quick-ride flow is wrapped the same way as the sensor flow, but with 1 as the third
     * argument. It shows null until the first emission.
     */
    val connectionStatusFlow =
        OngoingTripFlow((tripFlowRepository as TripFlowRepositoryImpl).quickRideFlow, this, 1)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000L),
                initialValue = null,
            )

    /**
     * A plain property, not a flow, so the UI is not told when it changes. `onGetWaypointPoint`
     * overwrites it.
     */
    var waypointData: WaypointPreAddData? = null

    init {
        // Property initializers run before this block in declaration order. The shared flows above
        // are built but do not collect until they get a subscriber.
        bleAppRepository.start()
    }

    /**
     * Returns at once. The work runs in `viewModelScope` and is cancelled when the view model is
     * cleared. The other action methods below follow the same pattern.
     */
    fun onPause() {
        viewModelScope.launch {
            onPauseAction()
        }
    }

    fun onResume() {
        viewModelScope.launch {
            onResumeAction()
        }
    }

    fun onDiscard() {
        // The event is logged synchronously before the coroutine starts, so it is recorded even if
        // the discard work is cancelled later.
        logEvent(AnalyticsLogger.instance, "ActionDiscardTrip")
        viewModelScope.launch {
            onDiscardAction()
        }
    }

    fun onRoute() {
        viewModelScope.launch { onRouteAction() }
    }

    fun onFollowLocation() {
        viewModelScope.launch { onFollowLocationAction() }
    }

    fun onMapMove() {
        viewModelScope.launch { onMapMoveAction() }
    }

    fun onSos() {
        viewModelScope.launch { onSosAction() }
    }

    fun onWaypoint(text: String) {
        viewModelScope.launch { onWaypointBody(text) }
    }

    /** Takes the trip's last point as the place of the waypoint about to be named. */
    fun onGetWaypointPoint() {
        // Runs synchronously on the caller's thread and replaces any earlier value, which can be
        // null.
        waypointData = tripHandler.getLastLocation()
    }

    fun onActivityType(activityType: ActivityType) {
        viewModelScope.launch { onActivityTypeAction(activityType) }
    }

    fun startQuickRide() {
        viewModelScope.launch { startQuickRideAction() }
    }

    fun stopQuickRide() {
        viewModelScope.launch { onStopQuickRideBody() }
    }

    fun setSpeedUnit(unit: SpeedUnit) {
        viewModelScope.launch { setSpeedUnitBody(unit) }
    }
}
