/*
 * Wraps the fused location client and the platform LocationManager. In init, the fine-location
 * permission is mirrored into permissionState, and startUpdates waits for it before it requests
 * fused updates. locationFlow combines the shared fused updates with an NMEA listener flow, so the
 * NMEA listener is registered while locations are collected, but only fused locations are emitted.
 * changeCriteria rebuilds locationRequest and restarts updates on the callback that is currently
 * running. getLastKnownLocation turns the client's one-shot task into a suspending call.
 */
package com.quanoria.android.apps.corelocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.OnNmeaMessageListener
import android.os.Handler
import android.os.Looper
import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.webcam.coremodel.NmeaData
import com.quanoria.android.barometer.corenmea.NmeaParserLocation
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dev.shreyaspatil.permissionFlow.PermissionFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SharedLocationManager(
    private val context: Context,
    @JvmField val nmeaParser: NmeaParserLocation,
    dispatcher: CoroutineDispatcher,
) {
    /**
     * Set on each fused result before it is sent, and kept after collection stops.
     */
    var lastLocation: Location? = null
    @JvmField var criteriaPair: Pair<Double, Long>? = null
    /**
     * Callback of the running fused flow; changeCriteria restarts updates only when this is
     * non-null.
     */
    var locationListener: LocationCallback? = null

    private val permissionChecker = PermissionFlow.getInstance()
    private val scope =
        CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
    private val imedPollerScope =
        CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
    internal val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    internal val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Read by startUpdates at request time, so a replacement from changeCriteria affects only
     * requests made afterwards.
     */
    @Suppress("DEPRECATION")
    var locationRequest: LocationRequest = LocationRequest.create()

    /**
     * False until the first permission state is collected in init.
     */
    internal val permissionState = MutableStateFlow(false)

    init {
        scope.launch {
            permissionChecker.getPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
                .collect { permissionState.value = it.isGranted }
        }
    }

    // NMEA sentences from the platform location manager, parsed into structured data
    @SuppressLint("MissingPermission")
    private val _nmeaUpdates: Flow<NmeaData?> = callbackFlow<NmeaData?> {
        // The listener runs on the main looper, and trySend drops a frame without suspending if
        // the channel buffer is full.
        val listener = OnNmeaMessageListener { message, _ ->
            trySend(nmeaParser.parseFrame(message))
        }
        // If adding the listener fails, the catch below sets permissionState false and the NMEA
        // side completes; combine then keeps emitting fused locations with the last NMEA value.
        locationManager.addNmeaListener(listener, Handler(Looper.getMainLooper()))
        awaitClose { locationManager.removeNmeaListener(listener) }
    }
        .distinctUntilChangedBy { it?.location }
        .catch { permissionState.value = false }
        .onStart { emit(null) }

    private val _locationUpdates = callbackFlow<Location> {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let {
                    lastLocation = it
                    trySend(it)
                }
            }
        }
        locationListener = callback
        // Suspends until permission is granted; a failed request closes the flow with the
        // exception. shareIn keeps one fused subscription for all collectors, and awaitClose
        // removes it 5 s after the last one leaves.
        startUpdates(callback) { close(it) }
        awaitClose { fusedLocationClient.removeLocationUpdates(callback) }
    }.shareIn(scope, SharingStarted.WhileSubscribed(5_000), 1)

    /**
     * combine emits only after both sides have a value; the null from onStart on the NMEA side
     * lets fused locations pass before any sentence arrives. onCompletion fires when a collector
     * stops, which can be before the shared fused subscription ends.
     */
    private val _locationFlow = combine(_locationUpdates, _nmeaUpdates) { location, _ -> location }
        .onCompletion { locationListener = null }

    val locationFlow: Flow<Location>
        get() = _locationFlow

    /**
     * Failure and cancellation both resume with null, so null means either no cached fix or a
     * failed lookup.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastKnownLocation(): Location? = suspendCoroutine { continuation ->
        fusedLocationClient.lastLocation
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener { continuation.resume(null) }
            .addOnCanceledListener { continuation.resume(null) }
    }

    fun onExternalPermissionGranted() {
        scope.launch {
            onExternalPermissionGranted(this@SharedLocationManager)
        }
    }

    /**
     * The value named minUpdateIntervalMillis becomes the request interval. For example, 5000 and
     * 10 asks for a fix every 5 s, but a fix is not delivered until the device has moved at least
     * 10 m.
     */
    fun changeCriteria(criteria: LocationFetchType) {
        val fetchCriteria = criteria.criteria
        locationRequest = LocationRequest.Builder(fetchCriteria.minUpdateIntervalMillis)
            .setMinUpdateDistanceMeters(fetchCriteria.minUpdateDistanceMeters)
            .build()

        // Restart running updates so the new request takes effect
        locationListener?.let {
            // Removal returns a task and does not throw on async failure, so this catch covers
            // only synchronous exceptions.
            try {
                fusedLocationClient.removeLocationUpdates(it)
                Timber.tag(SharedLocationManager::class.java.name).i("==== removed updates222")
                // The restart runs in a launched coroutine, so its errors reach the scope's
                // handler, not the catch below. Failures of the new request are logged.
                scope.launch {
                    startUpdates(it) { e ->
                        Timber.tag(SharedLocationManager::class.java.name).e(e, "restart of location updates failed")
                    }
                }
            } catch (e: Exception) {
                Timber.tag(SharedLocationManager::class.java.name).i("hehe $e")
            }
        }
    }

    // Waits until the location permission is granted, then requests updates on the main looper
    @SuppressLint("MissingPermission")
    suspend fun startUpdates(
        listener: LocationCallback,
        onFailure: (Exception) -> Unit
    ) {
        Timber.tag(SharedLocationManager::class.java.name)
            .i("start locaiton44 updated with ${locationRequest.intervalMillis}")

        // If permission is never granted, this never resumes. Cancelling the caller stops
        // the wait.
        permissionState.first { it }
        Timber.tag(this::class.java.name).i("start locaiton updated 444")

        // Callbacks are delivered on the main thread; failures of the returned task go to the
        // caller's onFailure.
        fusedLocationClient.requestLocationUpdates(locationRequest, listener, Looper.getMainLooper())
            .addOnFailureListener { exception -> onFailure(exception) }
    }
}
