package com.quanoria.android.apps.main

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.featureflags.IntegrityChecker
import app.model.AltitudeUiState
import app.model.CurrentParkResortUI
import app.model.SpeedUiState
import app.tracker.mapmodel.WaypointPreAddData
import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.coredataservices.DataServices
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.DispatchFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uitrip.TripHandler
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AverageAltitudeType
import com.tallelix.coreui.Alerter
import com.tallelix.coreui.Display
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trip.MapRouteData
import trip.TripWithData
import strings.StringRes
import user.UserProfile
import y9.MessageType
import java.text.DateFormat

/**
 * The main screen's state: the live average altitude (AltitudeCollector) and speed
 * (SpeedCollector), whether a trip is on, the trip left in progress to restore, the activity type
 * and the map's follow and route flags. Built by SwitchingViewModelProvider (case 17).
 */
class MainViewModel(
    val settingsRepository: PreferencesStore,
    private val accountRepository: AccountMarker,
    private val locationRepository: LocationRepository,
    private val altitudeRepository: AltitudeRepository,
    private val servicesRepository: DataServices,
    private val tripFlowRepository: TripFlowRepository,
    private val integrityChecker: IntegrityChecker,
    private val tripsRepository: TripsRepository,
    private val tripHandler: TripHandler,
    val display: Display,
    private val shareHandler: ExternalIntentLauncher,
    private val alerter: Alerter,
    val context: Context,
) : ViewModel() {
    /** The application this build is (compared with ApplicationType values). */
    val applicationType: String = ApplicationType.ALTIMETER.value

    /** Written by AltitudeCollector; loading until the first average altitude. */
    val altitudeState = MutableStateFlow(
        AltitudeUiState(0f, "", "", true, AverageAltitudeType.UNKNOWN_NOT_ACCURATE, "")
    )
    val altitudeData: StateFlow<AltitudeUiState> = altitudeState

    /** Written by SpeedCollector; unavailable until the first reading with a speed. */
    val speedState = MutableStateFlow(SpeedUiState(0f, "", "", "", "", true))
    val speedData: StateFlow<SpeedUiState> = speedState

    /** The boat app shows speed and weather in place of altitude. */
    val showSpeed: StateFlow<Boolean> = MutableStateFlow(applicationType == ApplicationType.BOAT.value)

    /** The signed-in user's profile; null while loading, signed out or failed. */
    val user: StateFlow<UserProfile?> =
        flow { accountRepository.userFlow().collect(SuccessValueCollector(this)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    val displayType = MutableStateFlow(TripUIDisplayType.ADVANCED)
    val activityType = MutableStateFlow(ActivityType.WALKING)
    val isFollowing = MutableStateFlow(true)
    private val isRouteOn = MutableStateFlow(false)
    val isGpsEnabled = MutableStateFlow<Boolean?>(null)
    val parkResort: StateFlow<CurrentParkResortUI?> = MutableStateFlow(null)

    /** A trip left in progress (with its start text), offered for restoring. */
    val tripToRestore = MutableStateFlow<Pair<TripWithData, String>?>(null)

    val isTripActive: StateFlow<Boolean> =
        flow { tripFlowRepository.getTripFlow().collect(ActiveTripFilterCollector(this)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), tripFlowRepository.isTripActive())

    /** The running trip's route (none for a trip in the history), zoomed on when the route is on. */
    val routeData: StateFlow<MapRouteData?> =
        flow {
            combine(tripFlowRepository.getTripFlow(), isRouteOn) { trip, routeOn -> trip to routeOn }
                .collect(TripPairMapCollector(this))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    /** Where the next waypoint goes: the trip's last point when the button was tapped. */
    private var waypointData: WaypointPreAddData? = null

    init {
        viewModelScope.launch {
            (altitudeRepository as AltitudeRepositoryImpl).getAverageAltitudeFlow()
                .filterIsInstance<Altitude>()
                .collect(AltitudeCollector(this@MainViewModel))
        }
        viewModelScope.launch {
            servicesRepository.weatherFlow.filterNotNull().collect(SpeedCollector(this@MainViewModel))
        }
        viewModelScope.launch {
            activityType.value = settingsRepository.getActivityType()
        }
        viewModelScope.launch {
            DispatchFlowCollector((settingsRepository as TrackerPreferencesDataSource).dataStore.data, 25)
                .collect { displayType.value = it as TripUIDisplayType }
        }
        checkGps()
    }

    /** Reads whether the GPS provider is on (the GPS-off notice shows when it is not). */
    fun checkGps() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        isGpsEnabled.value = manager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Looks for a trip left in progress and offers it for restoring, unless one is running. */
    suspend fun refresh() {
        checkGps()
        if (tripFlowRepository.isTripActive()) return
        // Room refuses the main thread (the trip store's reads are blocking)
        val trip = withContext(Dispatchers.IO) { tripsRepository.getTripsInProgress() }.firstOrNull() ?: return
        val date = trip.trip.date?.let { DateFormat.getDateTimeInstance().format(it) } ?: ""
        tripToRestore.value = trip to listOf(trip.trip.name, date).filter { !it.isNullOrEmpty() }.joinToString(" ")
    }

    fun restoreTrip(trip: Pair<TripWithData, String>) = restoreTrip(trip.first)

    /**
     * The trip left in progress becomes the recorder's trip again and goes on (ACTIVE): it is
     * started as a new one is (locations, tick, TripService), keeping its data.
     */
    fun restoreTrip(trip: TripWithData) {
        tripToRestore.value = null
        viewModelScope.launch {
            trip.trip.setState(TripState.ACTIVE)
            (tripFlowRepository as TripFlowRepositoryImpl).currentTrip = trip
            tripHandler.startTrip(false)
        }
    }

    /** The offered trip goes to the history instead. */
    fun dismissRestoreTrip() {
        val trip = tripToRestore.value ?: return
        tripToRestore.value = null
        viewModelScope.launch(Dispatchers.IO) { tripsRepository.addTripToHistory(trip.first.trip) }
    }

    fun cancelRestore() = dismissRestoreTrip()

    /** Starts a trip; with one running ("Back to trip") the button only opens it. */
    fun startTrip() {
        viewModelScope.launch { if (tripFlowRepository.currentTrip == null) tripHandler.startTrip(false) }
    }

    fun setActivityType(type: ActivityType) {
        activityType.value = type
        viewModelScope.launch { settingsRepository.setActivityType(type) }
    }

    fun onActivityType(type: ActivityType) = setActivityType(type)

    /** Toggles following the location; the route view goes off. */
    fun followLocation() {
        isRouteOn.value = false
        isFollowing.value = !isFollowing.value
    }

    fun onFollowLocation() = followLocation()

    /** Shows the whole route; following goes off. */
    fun route() {
        isFollowing.value = false
        isRouteOn.value = true
    }

    /** The user moved the map: neither following nor the route view. */
    fun onMapMove() {
        isFollowing.value = false
        isRouteOn.value = false
    }

    fun getWaypointPoint() {
        waypointData = tripHandler.getLastLocation()
    }

    /** Adds a waypoint named text at the point taken by getWaypointPoint, while a trip is on. */
    fun addWaypoint(text: String) {
        viewModelScope.launch {
            if (tripFlowRepository.isTripActive()) tripHandler.addLocationPoint(text, waypointData)
        }
    }

    /** Whether the map shows the trails of the parks around. */
    val showParkTrails = MutableStateFlow(false)

    fun setParkTrails(show: Boolean) {
        showParkTrails.value = show
    }

    /**
     * SOS: the current position goes out through the share sheet as the rescue text. With no
     * location an error shows and nothing is shared.
     */
    fun sos() {
        viewModelScope.launch {
            val loc = locationRepository.currentLocation()
            if (loc == null) {
                alerter.showMessage(StringRes.error, StringRes.no_location_available, MessageType.error, null)
                return@launch
            }
            val text = shareHandler.shareLocationText(latitude = loc.latitude, longitude = loc.longitude) ?: return@launch
            alerter.shareText(text)
        }
    }

    fun onLocationPermissionGranted() {
        locationRepository.onExternalPermissionGranted()
    }
}
