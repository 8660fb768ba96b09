/*
 * Runs a foreground Android service that builds the location, trip, health, address, sensor,
 * elevation, API-elevation, cue and sound managers, registers itself as the listener of each, and
 * is the hub their events pass through. Each event updates the shared ElevationState snapshot, is
 * forwarded to the bound client through callbacks, and may also feed another manager, for example
 * a location update feeding trips, addresses, API elevation and weather. onCreate must run
 * initializeServices before registerStateReceivers, because the receivers use the managers
 * straight away. The ongoing notification shows either the trip summary or the last address and
 * elevation. Trip and photo changes are written to the repositories on IO coroutines.
 */
package app.dravivia.altimeter.service

import ads.AdsController
import altitude.ElevationListener
import altitude.ElevationManager
import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.core.weather.Weather
import app.dravivia.altimeter.framework.addess.AddressListener
import app.dravivia.altimeter.framework.addess.LABAddressManager
import app.dravivia.altimeter.models.core.Address
import app.dravivia.altimeter.presentation.main.MainActivity
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.AudioCuesDistance
import app.dravivia.altimeter.utils.AudioCuesTime
import app.dravivia.altimeter.utils.DisplayUtils
import app.dravivia.altimeter.utils.ElevationDataState
import app.dravivia.altimeter.utils.ElevationReporter
import app.dravivia.altimeter.utils.ElevationState
import app.dravivia.altimeter.utils.ImageResizer
import app.dravivia.altimeter.utils.NetworkChecker
import app.dravivia.labtrackercore.core.const_.ActivityType
import app.dravivia.labtrackercore.core.const_.TripState
import app.dravivia.labtrackercore.core.entities.trip.LABQuickTrip
import app.dravivia.labtrackercore.core.entities.trip.LABTrip
import app.dravivia.labtrackercore.core.entities.trip.LABTripPoint
import app.dravivia.labtrackercore.core.entities.trip.LABWaypoint
import app.dravivia.labtrackercore.module.photo.Photo
import com.fenvinia.tripsbusiness.repository.OfflineMapsRepository
import com.fenvinia.tripsbusiness.repository.PhotosRepository
import com.fenvinia.tripsbusiness.repository.TripsRepository
import com.quanoria.android.apps.tracker.altimeter.R
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.google.android.gms.maps.model.LatLng
import cues.CuesManager
import di.ComponentBuilder
import elevationapi.ApiElevationListener
import elevationapi.ApiElevationManager
import entities.OfflineMapFile
import entities.TripPhoto
import forecast.WeatherCallback
import forecast.WeatherClient
import health.HealthListener
import health.HealthManager
import java.io.File
import java.util.ConcurrentModificationException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locating.LocationListener
import locating.LocationManager
import mappers.PhotoMapper
import mappers.TripMapper
import modules.PresenterModule
import network.NetworkHandler
import org.jetbrains.anko.runOnUiThread
import sensors.SensorListener
import sensors.SensorManager
import settings.Preferences
import sound.MediaPlayer
import tracking.TripListener
import tracking.TripManager

/**
 * Also acts as the ConnectivityReceiver.Listener, so connectivity broadcasts reach
 * onNetworkConnectionChanged on this same instance.
 */
class SkiService:
    Service(),
    LocationListener,
    TripListener,
    HealthListener,
    AddressListener,
    SensorListener,
    ElevationListener,
    ApiElevationListener,
    ConnectivityReceiver.Listener {

    /**
     * Built as a property initializer so that it already exists when the init block below injects
     * the repositories; moving the init block above this declaration would run inject on an
     * uninitialized component.
     */
    private val component = ComponentBuilder.builder().presenterModule(
        PresenterModule(
            BaseApp.requireInstance()
        )
    ).build()

    /**
     * Assigned once in onCreate; on Android O and later it names the channel that
     * createNotificationChannel registers.
     */
    private lateinit var channelId: String
    /**
     * The manager fields below are assigned only in initializeServices, so any public method
     * called before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationManager
    private lateinit var tripManager: TripManager
    private lateinit var healthManager: HealthManager
    private lateinit var addressManager: LABAddressManager
    private lateinit var sensorManager: SensorManager
    private lateinit var elevationManager: ElevationManager
    private lateinit var apiElevationManager: ApiElevationManager
    private lateinit var cuesManager: CuesManager
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Despite the name, this holds the formatted elevation text set in onElevationUpdated; it is
     * appended after the address in idle notifications and stays null until the first elevation
     * arrives.
     */
    private var lastLocation: String? = null
    /**
     * Set by notifyIdle or setIdleState and read back through isIdleState; nothing in this class
     * clears it on its own.
     */
    private var isIdle = false
    /**
     * Time in milliseconds of the last weather request; 0 allows an immediate request, and onError
     * resets it to 0 so the next location retries.
     */
    private var lastWeatherRequest = 0L
    /**
     * True only after pauseLocation actually stopped updates, so resumeLocation knows whether
     * there is anything to restart.
     */
    private var locationPaused = false

    @Inject lateinit var tripsRepository: TripsRepository
    @Inject lateinit var offlineMapsRepository: OfflineMapsRepository
    @Inject lateinit var photosRepository: PhotosRepository
    @Inject lateinit var networkInfo: NetworkHandler
    @Inject lateinit var preferences: Preferences

    /**
     * Set by the bound client; while it is null, every forwarded event is dropped silently.
     */
    var callbacks: MapPresenterCallbacks? = null
    var tripServiceListener: TripServiceListener? = null

    /**
     * Parent job of every coroutine launched through scope; scope runs on the main thread unless a
     * launch names another dispatcher.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Both the foreground notification and every later status notification use this id, so each
     * notify call replaces the text of the foreground notification rather than adding a new one.
     */
    private val notificationId = 2001
    private val binder = LocalBinder()
    /**
     * Shared snapshot of every elevation source and its state, written by the listener callbacks
     * below and readable by bound clients.
     */
    val elevationState = ElevationState()

    /**
     * Registered for CONNECTIVITY_ACTION in registerStateReceivers and unregistered in
     * unregisterStateReceivers.
     */
    private val connectivityReceiver = ConnectivityReceiver(this)

    /**
     * Handed to CuesManager as the time-cue callback; it plays the sound through mediaPlayer.
     */
    private val onAudioCueTime = object : () -> Unit {
        override fun invoke() {
            playTimeCue()
        }
    }

    /**
     * Distance-cue callback passed to CuesManager next to onAudioCueTime.
     */
    private val onAudioCueDistance = object : () -> Unit {
        override fun invoke() {
            playDistanceCue()
        }
    }

    /**
     * One receiver for two registrations: local broadcasts from the app and the system battery
     * broadcast registered on the context, which is why it is unregistered twice on destroy.
     */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    // The level extra is compared with 20 exactly as delivered; -1 means the extra
                    // was missing, and that case is ignored.
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    if (level != -1 && level <= 20) {
                        if (AppPreferences(this@SkiService).isLowBatteryAlertEnabled()) {
                            // Without a current trip the low-battery branch stops here; with an
                            // active trip it marks the service idle and then calls
                            // resumeTripAndElevation, which pauses the trip and slows API
                            // elevation polling to one minute.
                            val trip = tripManager.currentTrip() ?: return
                            if (trip.state == TripState.ACTIVE) {
                                notifyIdle()
                                resumeTripAndElevation()
                            }
                        }
                    }
                }
                "broadcast_intent_user_data_updated" -> {
                    if (intent.hasExtra("weight")) {
                        // The 70f default is only a fallback for getFloatExtra; it is never used,
                        // because hasExtra was checked first.
                        healthManager.updateWeight(intent.getFloatExtra("weight", 70f))
                    }
                }
                "app.altimeter.AUDIO_CUES_SETTINGS_CHANGED" -> {
                    updateAudioCues()
                }
                "app.altimeter.STOP_LOCATION_INACTIVE_STATE" -> {
                    pauseLocation()
                }
                "app.altimeter.START_LOCATION_INACTIVE_STATE" -> {
                    resumeLocation()
                }
                "app.altimeter.NEW_TRIP" -> { }
            }
        }
    }

    private var lastTripUpdate = System.currentTimeMillis()

    init {
        component.inject(this)
    }

    /**
     * On API 26 and later notifications need a channel; IMPORTANCE_LOW keeps the ongoing
     * notification silent, and recreating a channel with the same id is harmless.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(channelId,
            channelName, NotificationManager.IMPORTANCE_LOW)
        // A single zero-length vibration step together with enableVibration(true) gives a pattern
        // that does not buzz.
        chan.setVibrationPattern(longArrayOf(0L))
        chan.enableVibration(true)
        chan.enableLights(false)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Called on every onStartCommand; it promotes the service to the foreground using the shared
     * notification id.
     */
    private fun startForegroundNotification() {

        // FLAG_MUTABLE states the mutability explicitly, which Android 12 and later require;
        // request code 0 with the same intent means this call and showLastLocationNotification
        // reuse one PendingIntent.
        val pi = PendingIntent.getActivity(
            this,
            0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_MUTABLE
        )
        val notification = NotificationCompat.Builder(
            this, channelId)
            .setContentTitle(
                getText(
                    R.string
                        .app_name
                )
            )
            .setContentText(
                getText(
                    R.string
                        .app_name
                )
            )
            .setSmallIcon(R.drawable.ic_notification_ski)
            .setContentIntent(pi)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        startForeground(
            notificationId, notification
        )
    }

    /**
     * Re-reads the cue preferences and pushes them into the existing cuesManager;
     * createCuesManager holds the same mapping and is used for the first build, so the two tables
     * must change together.
     */
    private fun updateAudioCues() {
        val prefs = AppPreferences(this)
        val timeCueInterval = prefs.audioCuesTime().let {
            when (it) {
                AudioCuesTime.EVERY_1_MIN -> 60_000L
                AudioCuesTime.EVERY_5_MIN -> 300_000L
                AudioCuesTime.EVERY_15_MIN -> 900_000L
                // For example EVERY_30_MIN gives 30 * 60_000 = 1_800_000 ms; any value not listed
                // maps to null, which is passed on to the manager as it is.
                AudioCuesTime.EVERY_30_MIN -> 30 * 60_000L
                AudioCuesTime.EVERY_HOUR -> 60 * 60_000L
                else -> null
            }
        }
        // Distances are in metres as floats, for example EVERY_2_KM becomes 2_000f; any value not
        // listed becomes null.
        val distanceCueInterval = prefs.audioCuesDistance().let {
            when (it) {
                AudioCuesDistance.EVERY_100_M -> 100f
                AudioCuesDistance.EVERY_200_M -> 200f
                AudioCuesDistance.EVERY_500_M -> 500f
                AudioCuesDistance.EVERY_1_KM -> 1_000f
                AudioCuesDistance.EVERY_2_KM -> 2_000f
                AudioCuesDistance.EVERY_5_KM -> 5_000f
                AudioCuesDistance.EVERY_10_KM -> 10_000f
                else -> null
            }
        }
        cuesManager.setTimeInterval(timeCueInterval)
        cuesManager.setDistanceInterval(distanceCueInterval)
    }

    /**
     * Mirrors registerStateReceivers: the local registrations, the connectivity receiver, and the
     * context registration for battery changes.
     */
    private fun unregisterStateReceivers(context: Context) {
        val lbm = LocalBroadcastManager.getInstance(context)
        lbm.unregisterReceiver(stateReceiver)
        unregisterReceiver(connectivityReceiver)
        context.unregisterReceiver(stateReceiver)
    }

    private fun noOp() { }

    /**
     * Replaces the foreground notification in place through the shared notificationId, with
     * default priority instead of the high priority of the first notification.
     */
    private fun showLastLocationNotification(text: String) {
        val pi = PendingIntent.getActivity(
            this,
            0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_MUTABLE
        )
        val notification = NotificationCompat.Builder(
            this, channelId)
            .setContentTitle(
                getText(
                    R.string
                        .app_name
                )
            )
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_notification_ski)
            .setContentIntent(pi)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Produces text such as "Hiking | <time> | <distance>"; the !! requires a current trip and
     * throws NullPointerException if there is none.
     */
    private fun buildTripNotificationText(): String {
        val displayUtils = DisplayUtils()
        val trip = tripManager.currentTrip()!!
        // Activity types that are not listed, including any newer ones, are shown with the hiking
        // label.
        val activityType = AppPreferences(this).activityType().let {
            when (it) {
                ActivityType.WALKING -> getString(R.string.walking)
                ActivityType.RUNNING -> getString(R.string.running)
                ActivityType.HIKING -> getString(R.string.hiking)
                ActivityType.CYCLING -> getString(R.string.cycling)
                else -> getString(R.string.hiking)
            }
        }
        val formattedTime = displayUtils.displayTime(
            trip.timeElapsed
        ).toString()
        val formattedDistance = displayUtils.displayDistance(
            this, trip.totalDistance
        ).toString()
        return String.format("%s | %s | %s",
            activityType,
            formattedTime,
            formattedDistance)
    }

    /**
     * Each local action gets its own IntentFilter but the same stateReceiver, and the when block
     * in onReceive tells the actions apart.
     */
    private fun registerStateReceivers(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            stateReceiver, IntentFilter("app.altimeter.AUDIO_CUES_SETTINGS_CHANGED")
        )
        LocalBroadcastManager.getInstance(context).registerReceiver(
            stateReceiver, IntentFilter("app.altimeter.STOP_LOCATION_INACTIVE_STATE")
        )
        LocalBroadcastManager.getInstance(context).registerReceiver(
            stateReceiver, IntentFilter("app.altimeter.START_LOCATION_INACTIVE_STATE")
        )
        LocalBroadcastManager.getInstance(context).registerReceiver(
            stateReceiver, IntentFilter("broadcast_intent_user_data_updated")
        )
        LocalBroadcastManager.getInstance(context).registerReceiver(
            stateReceiver, IntentFilter("app.altimeter.NEW_TRIP")
        )
        val connectionFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, connectionFilter)
        val powerFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        // ACTION_BATTERY_CHANGED is sticky, so this registration delivers the current battery
        // state at once; that is why the managers must already exist when this runs.
        context.registerReceiver(stateReceiver, powerFilter)
    }

    /**
     * Downloads an MBTiles file into filesDir/offline_maps; the base-map URL is always saved as
     * base.mbtiles, and any other URL uses fileName or, when that is null, a random UUID.
     */
    fun downloadMap(url: String, fileName: String? = null) {
        val dest = File(filesDir,"offline_maps")
        // mkdir creates only the last path segment, which is enough here because filesDir always
        // exists.
        if (!dest.exists()) dest.mkdir()
        val fn = if (url == "https://mbtiles.maps.example/media/planetz6.mbtiles") "base"
        else fileName ?: UUID.randomUUID().toString()
        val downloadPath = File(dest, "$fn.mbtiles")
        Fuel.download(url)
            .fileDestination { _: Response, _: Request -> downloadPath }
            .progress { readBytes, totalBytes ->
                val progress = readBytes.toFloat() / totalBytes.toFloat()
                Log.w("Progress", progress.toString())
                val percentage = progress * 100
                if (percentage >= 100f) {
                    // The database record stores the absolute file path and is written on IO,
                    // while the listener and the toast carry on without waiting for it.
                    scope.launch(Dispatchers.IO) {
                        offlineMapsRepository.insertOfflineMap(OfflineMapFile(downloadPath.path))
                    }
                    if (url == "https://mbtiles.maps.example/media/planetz6.mbtiles") {
                        // Once the base map file exists, the preference for the default map is
                        // switched off.
                        AppPreferences(this).setDefaultMapEnabled(false)
                    }
                    tripServiceListener?.onMapDownloaded()
                    if (url != "https://mbtiles.maps.example/media/planetz6.mbtiles") {
                        // runOnUiThread posts the toast to the main thread whatever thread the
                        // progress callback runs on.
                        runOnUiThread {
                            Toast.makeText(this, R.string.map_download_completed, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    tripServiceListener?.onMapDownloadProgress(percentage, readBytes, totalBytes)
                }
            }
            .response { request: Request, response: Response, result: Result<ByteArray, FuelError> ->
                Log.w("Request", request.toString())
                Log.w("Response", response.toString())
                Log.w("Result", result.toString())
            }
    }

    /**
     * Shows the address and the elevation text joined with ", " when both are known, either one
     * alone otherwise, and no notification at all when neither exists yet.
     */
    private fun showLastLocation() {
        var address = ""
        if (elevationState.address != null
            && lastLocation != null) {
            address = DisplayUtils().displayAddress(
                elevationState.address!!
            ).toString()
            address += ", $lastLocation"
        } else if (elevationState.address != null) {
            address += DisplayUtils().displayAddress(
                elevationState.address!!
            ).toString()
        } else if (lastLocation != null) {
            address += lastLocation
        } else {
            return
        }
        showLastLocationNotification(address)
    }

    private fun playDistanceCue() {
        mediaPlayer.playDistanceCue()
    }

    /**
     * API elevation polling goes back to the 4-second interval before the trip manager stops the
     * trip.
     */
    fun stopTrip() {
        setElevationIntervalShort()
        tripManager.stopTrip()

    }

    private fun playTimeCue() {
        mediaPlayer.playTimeCue()
    }

    /**
     * Builds every manager and marks each unavailable source as NOT_ACTIVE in elevationState
     * before any listener event can arrive.
     */
    private fun initializeServices() {

        val prefs = AppPreferences(this)

        val now = System.currentTimeMillis()

        locationManager = LocationManager()
        locationManager.setListener(this)
        val locationProviderAvailable = locationManager.isLocationEnabled(this)
        if (!locationProviderAvailable) {
            elevationState.gpsState = ElevationDataState.NOT_ACTIVE
        }
        val connection = NetworkChecker().isConnected(this)
        if (!connection) {
            elevationState.apiElevationState = ElevationDataState.NOT_ACTIVE
        }

        val sp = PreferenceManager.getDefaultSharedPreferences(
            this
        )
        // The trip manager takes the default SharedPreferences and the value 10f exactly as given.
        tripManager = TripManager(10f,
            sp)
        tripManager.setListener(this)
        // Uses the tracker's weight when both the tracker and its weight are non-null, and
        // otherwise falls back to 70f, the same default the weight broadcast uses.
        val userWeight = if (BaseApp.requireInstance().getTracker() != null &&
            BaseApp.requireInstance().getTracker()!!.weight != null) {
            BaseApp.requireInstance().getTracker()!!.weight!!
        } else { 70f }
        val activityType = AppPreferences(this).activityType()
        healthManager =
            HealthManager(userWeight, activityType, null)
        healthManager.setListener(this)

        addressManager =
            LABAddressManager()
        addressManager.setListener(this)

        sensorManager = SensorManager()
        sensorManager.setListener(this)
        // Sensors are started before the barometer check, so isBarometerAvailable is read after
        // start.
        sensorManager.start(this)
        val sensorAvailable = sensorManager.isBarometerAvailable()
        if (!sensorAvailable) {
            elevationState.barometerState = ElevationDataState.NOT_ACTIVE
        }

        elevationManager =
            ElevationManager()
        elevationManager.setListener(this)
        // Check if the last saved elevation was at most one day in the past.
        if (now - prefs.lastElevationTime() < TimeUnit.DAYS.toMillis(1)
            && prefs.savedElevation() != 0F) {
            // The saved value is applied both to the snapshot and to the manager as reference
            // pressure; when it is absent, onLocationUpdated asks the weather service for one.
            elevationState.referencePressure = prefs.savedElevation()
            elevationManager.setReferencePressure(prefs.savedElevation())
        }
        elevationManager.setGpsElevationEnabled(prefs.isGpsElevationEnabled())
        elevationManager.setBarometerEnabled(prefs.isBarometerEnabled())
        elevationManager.setMapElevationEnabled(prefs.isMapElevationEnabled())

        apiElevationManager = ApiElevationManager()
        apiElevationManager.setListener(this)

        mediaPlayer = MediaPlayer(this)

        createCuesManager()
    }

    /**
     * Uses the same preference mapping as updateAudioCues, but builds the manager with the two
     * callbacks; it must run before any trip event calls cuesManager.
     */
    private fun createCuesManager() {
        val prefs = AppPreferences(this)
        val timeCueInterval = prefs.audioCuesTime().let {
            when (it) {
                AudioCuesTime.EVERY_1_MIN -> 60_000L
                AudioCuesTime.EVERY_5_MIN -> 300_000L
                AudioCuesTime.EVERY_15_MIN -> 900_000L
                AudioCuesTime.EVERY_30_MIN -> 30 * 60_000L
                AudioCuesTime.EVERY_HOUR -> 60 * 60_000L
                else -> null
            }
        }
        val distanceCueInterval = prefs.audioCuesDistance().let {
            when (it) {
                AudioCuesDistance.EVERY_100_M -> 100f
                AudioCuesDistance.EVERY_200_M -> 200f
                AudioCuesDistance.EVERY_500_M -> 500f
                AudioCuesDistance.EVERY_1_KM -> 1_000f
                AudioCuesDistance.EVERY_2_KM -> 2_000f
                AudioCuesDistance.EVERY_5_KM -> 5_000f
                AudioCuesDistance.EVERY_10_KM -> 10_000f
                else -> null
            }
        }

        cuesManager = CuesManager(
            timeCueInterval, distanceCueInterval,
            onAudioCueTime, onAudioCueDistance)

    }

    private fun setupAudio() {
        noOp()
    }

    /**
     * Restarts location and barometer only when no trip is active, yet clears locationPaused in
     * every case; all exceptions are swallowed, so a failed restart leaves no trace.
     */
    private fun resumeLocation() {
        try {
            if (locationPaused) {
                val trip = tripManager.currentTrip()
                if (trip == null || trip.state == TripState.NOT_ACTIVE) {
                    locationManager.startUpdates(this)
                    if (sensorManager.isBarometerAvailable()) {
                        sensorManager.start(this)
                    }
                }
                locationPaused = false
                println("-------------------- Location active")
            }
        } catch (e: Exception) { }
    }

    /**
     * Stops updates only while no trip is active; during a trip nothing changes and locationPaused
     * stays false, so a later resumeLocation does nothing.
     */
    private fun pauseLocation() {
        try {
            val trip = tripManager.currentTrip()
            if (trip == null || trip.state == TripState.NOT_ACTIVE) {
                locationManager.stopUpdates()
                if (sensorManager.isBarometerAvailable()) {
                    sensorManager.stop()
                }
                locationPaused = true
                println("-------------------- Location paused")
                val text = StringBuilder()
                if (elevationState.address != null) {
                    var address = DisplayUtils().displayAddress(
                        elevationState.address!!
                    ).toString()
                    if (lastLocation != null) {
                        address += ", $lastLocation"
                    }
                    // Builds "<last location label>: address, elevation text", or with the
                    // elevation text alone when no address is known yet, which can leave an empty
                    // value after the label.
                    text.append(getString(R.string.last_location))
                        .append(": ")
                        .append(address)

                } else {
                    val formattedAddress = lastLocation ?: ""
                    text.append(getString(R.string.last_location))
                        .append(": ")
                        .append(formattedAddress)

                }
                showLastLocationNotification(text.toString())
            }
        } catch (e: Exception) { }
    }

    /**
     * Photos are accepted only while a trip exists and is not NOT_ACTIVE; they are attached to the
     * last point straight away, while the bitmap is saved and photo.path is set later on IO.
     */
    fun savePhoto(photo: Photo) {

        val trip = tripManager.currentTrip()
        if (trip != null && trip.state != TripState.NOT_ACTIVE) {
            if (photo.bitmap != null) {
                scope.launch(Dispatchers.IO) {
                    photo.path = ImageResizer().saveBitmap(photo.bitmap!!)
                    photosRepository.savePhotos(listOf(PhotoMapper.toTripPhoto(photo)))
                }
            }
            // When the trip has no points yet the photo is still written to the repository but is
            // not attached to the trip.
            if (trip.points.isNotEmpty()) {
                trip.points.last().photos.add(photo)
            }
        }
    }

    fun registerPhotoSaveFunction() { }

    fun setActivityType(activityType: ActivityType) {
        if (tripManager.currentTrip() != null) {
            // Stores the enum ordinal, so reordering ActivityType changes how saved trips are
            // read.
            tripManager.currentTrip()!!.activityType = activityType.ordinal
        }
    }

    /**
     * Thirty minutes, 1_800_000 ms, between API elevation requests; the minute and short variants
     * below use 60_000 ms and 4_000 ms.
     */
    fun setElevationIntervalLong() {
        apiElevationManager.setInterval(1800000)
    }

    fun setElevationIntervalMinute() {
        apiElevationManager.setInterval(60000)
    }

    fun setElevationIntervalShort() {
        apiElevationManager.setInterval(4000)
    }

    fun setIdleState(value: Boolean) {
        isIdle = value
    }

    fun setTripDescription(description: String) {
        tripManager.updateDescription(description)
    }


    fun requestLocationPermission(activity: Activity, requestCode: Int) {
        locationManager.requestPermission(activity, requestCode)
    }

    private fun notifyIdle() {
        isIdle = true
        callbacks?.onIdle()
    }

    /**
     * Polling switches to the 4-second interval before the trip starts, and the elevation reporter
     * is reset for the new trip.
     */
    fun startNewTrip(activityType: Int) {
        setElevationIntervalShort()
        tripManager.startTrip(activityType)
        ElevationReporter.reset(this)
    }

    fun isRecording(): Boolean {
        return tripManager.isRecording()
    }

    fun synchronize() {
        scope.launch(Dispatchers.IO) {
            tripsRepository.synchronize()
        }
    }

    /**
     * Photos are collected on the calling thread; on IO the photo rows are deleted first and the
     * trip second, reading currentTrip again there, so a trip replaced in the meantime would be
     * the one deleted.
     */
    fun deleteCurrentTrip() {
        val photos = mutableListOf<Photo>()
        if (tripManager.currentTrip() != null) {
            for (waypoint in tripManager.currentTrip()!!.points) {
                for (photo in waypoint.photos) {
                    photos.add(photo)
                }
            }
        }
        scope.launch(Dispatchers.IO) {
            val tripPhotoList: List<TripPhoto> = PhotoMapper.toTripPhotos(
                photos
            )
            photosRepository.deletePhotos(tripPhotoList)
            tripManager.currentTrip()?.let { trip ->
                val tripModel = TripMapper.toTripModel(trip, preferences.userId)
                tripsRepository.deleteTrip(
                    tripModel
                )
            }
        }
    }

    /**
     * Removal from the trip's points runs on the main thread, after the repository delete on IO.
     */
    fun deletePhoto(photo: Photo) {
        scope.launch {
            withContext(Dispatchers.IO) {
                photosRepository.deletePhotos(listOf(
                    PhotoMapper.toTripPhoto(photo)
                ))
            }
            if (tripManager.currentTrip() != null) {
                for (point in tripManager.currentTrip()!!.points) {
                    // Matches by id, so every copy of the photo is removed from every point, not
                    // just the first.
                    point.photos.removeAll { it.id == photo.id }
                }
            }
        }
    }

    /**
     * Each toggle below changes one source and then calls recalculate, so the combined elevation
     * reflects the change right away instead of waiting for the next reading.
     */
    fun disableMapElevation() {
        elevationManager.setMapElevationEnabled(false)
        elevationManager.recalculate()
    }

    fun disableGpsElevation() {
        elevationManager.setGpsElevationEnabled(false)
        elevationManager.recalculate()
    }

    fun disableBarometer() {
        elevationManager.setBarometerEnabled(false)
        elevationManager.recalculate()
    }

    /**
     * Only a positive answer from the manager's dialog leads to the system request, whose result
     * arrives in the activity's onRequestPermissionsResult under request code 10009.
     */
    fun displayBackgroundLocationDialog(activity: Activity) {
        locationManager.requestBackgroundPermission(activity) { granted: Boolean ->
            println("Request result granted cyk $granted")
            if (granted) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ), 10009
                )
            }
        }
    }

    fun enableMapElevation() {
        elevationManager.setMapElevationEnabled(true)
        elevationManager.recalculate()
    }

    /**
     * A calibrated reading is marked ACTIVE and an uncalibrated one ACTIVE_NOT_CALIBRATED, then
     * sent to the client and the reporter.
     */
    override fun onBarometerElevationUpdated(elevation: Float, isCalibrated: Boolean) {
        elevationState.barometerElevation = elevation
        elevationState.barometerCalibrated = isCalibrated
        elevationState.barometerState =
            if (isCalibrated) ElevationDataState.ACTIVE
            else ElevationDataState.ACTIVE_NOT_CALIBRATED
        callbacks?.onBarometerElevationUpdated(elevation, isCalibrated)
        ElevationReporter.reportBarometerElevation(elevation)
    }

    fun enableGpsElevation() {
        elevationManager.setGpsElevationEnabled(true)
        elevationManager.recalculate()
    }

    /**
     * Refreshes the elevation text on every update, but shows it in the notification only when no
     * trip is running, because during a trip the trip summary owns the notification.
     */
    override fun onElevationUpdated(elevation: Float) {
        elevationState.elevation = elevation
        callbacks?.onElevationUpdated(elevation)
        lastLocation = DisplayUtils().displayElevation(
            this, elevation
        ).toString()
        if (tripManager.currentTrip() == null ||
            tripManager.currentTrip()!!.state == TripState.NOT_ACTIVE) {
            showLastLocation()
        }
    }


    fun enableBarometer() {
        elevationManager.setBarometerEnabled(true)
        elevationManager.recalculate()
    }

    override fun onSpeedUpdated(speed: Float) {
        callbacks?.onSpeedUpdated(speed)
    }


    /**
     * Loading the last trip also slows API elevation polling to once a minute.
     */
    fun fetchLastTrip(): LABTrip? {
        setElevationIntervalMinute()
        return tripManager.loadLastTrip()
    }

    override fun onPositionUpdated(latitude: Float, longitude: Float) {
        callbacks?.onPositionUpdated(latitude, longitude)
    }

    override fun onProgressUpdated(progress: Float) {
        callbacks?.onProgressUpdated(progress)
    }

    fun getCurrentTrip(): LABTrip? {
        return tripManager.currentTrip()
    }

    /**
     * The API value goes to the elevation manager first, so the combined elevation can use it
     * before the state is marked ACTIVE and the client is told.
     */
    override fun onApiElevationUpdated(elevation: Float) {
        elevationManager.setApiElevation(elevation)
        ElevationReporter.reportApiElevation(elevation)
        elevationState.apiElevation = elevation
        elevationState.apiElevationState = ElevationDataState.ACTIVE
        callbacks?.onApiElevationUpdated(elevation)
    }

    /**
     * Each fix updates the snapshot and the client, may ask for weather, then goes to the trip
     * manager, the address lookup and, when online, the API elevation request.
     */
    override fun onLocationUpdated(location: Location) {
        elevationState.location = location
        callbacks?.onLocationUpdated(
            LatLng(
                location.latitude, location.longitude))
        // Five minutes is 300_000 ms; for example fixes 1, 2 and 4 minutes after a request send
        // nothing new, while a fix at 5 minutes sends one, as long as no reference pressure is
        // known yet.
        if (elevationManager.referencePressure == null &&
            System.currentTimeMillis() - lastWeatherRequest >= TimeUnit.MINUTES.toMillis(5)) {
            // Fetch the pressure from the weather service while none is known, at most every five minutes
            lastWeatherRequest = System.currentTimeMillis()
            WeatherClient().fetchWeather(
                location.latitude,
                location.longitude,
                object: WeatherCallback {
                    override fun onWeatherLoaded(weather: Weather) {
                        val pressureInHpa = weather.pressureInHpa
                        if (pressureInHpa != null) {
                            // A missing pressure value is ignored and lastWeatherRequest is kept,
                            // so the next try waits the full five minutes; only onError allows an
                            // immediate retry.
                            elevationManager.setReferencePressure(pressureInHpa.toFloat())
                        }
                    }

                    override fun onError() {
                        lastWeatherRequest = 0
                    }
                })
        }
        tripManager.updateLocation(location)
        addressManager.requestAddress(this, location)
        if (networkInfo.isNetworkAvailable()) {
            // Passes false as the third argument, whereas the reconnect path in
            // onNetworkConnectionChanged passes true.
            apiElevationManager.requestElevation(
                location.latitude, location.longitude, false
            )
        }
    }

    /**
     * Either way the stale API elevation is cleared from the manager and the snapshot; on connect
     * the state becomes LOADING and a new request is sent for the last known location, if there is
     * one.
     */
    override fun onNetworkConnectionChanged(networkConnected: Boolean) {
        if (networkConnected) {
            Log.d(
                "ConnectivityTest",
                "onNetworkConnectionChanged CONNECTED"
            )
            elevationManager.setApiElevation(null)
            elevationState.apiElevation = null
            elevationState.apiElevationState = ElevationDataState.LOADING
            callbacks?.onApiElevationStateChanged(
                elevationState.apiElevationState
            )
            val location = elevationState.location
            if (location != null) {
                apiElevationManager.requestElevation(
                    location.latitude, location.longitude, true)
            }
        } else {
            Log.d(
                "ConnectivityTest",
                "onNetworkConnectionChanged NOT CONNECTED"
            )
            elevationManager.setApiElevation(null)
            elevationState.apiElevation = null
            elevationState.apiElevationState = ElevationDataState.NOT_ACTIVE
            callbacks?.onApiElevationStateChanged(
                elevationState.apiElevationState
            )
        }
    }

    /**
     * Sums the photos of every point of the current trip, for example points holding 2, 0 and 3
     * photos give 5; with no trip the count is 0.
     */
    fun countPhotos(): Int {
        var count = 0
        if (tripManager.currentTrip() != null) {
            for (point in tripManager.currentTrip()!!.points) {
                count += point.photos.size
            }
        }
        return count
    }

    override fun onQuickTripUpdated(quickTrip: LABQuickTrip) {
        callbacks?.onQuickTripUpdated(quickTrip)
    }

    /**
     * The client hears about the change first; starting a trip marks the app ready and pauses open
     * ads, and stopping it reverses both and puts the address, or the app name, back in the
     * notification.
     */
    override fun onTripStateChanged(tripState: TripState) {
        callbacks?.onTripStateChanged(tripState)
        when(tripState) {
            TripState.ACTIVE -> {
                mediaPlayer.playTripStarted()
                BaseApp.requireInstance().setReady(true)
                println("------TEST pauseOpenAds")
                AdsController.pauseOpenAds()
            }
            TripState.NOT_ACTIVE -> {
                mediaPlayer.playTripStopped()
                BaseApp.requireInstance().setReady(false)
                println("------TEST resumeOpenAds ")
                AdsController.resumeOpenAds()
                val address = if (elevationState.address != null) {
                    DisplayUtils()
                        .displayAddress(elevationState.address!!)
                } else {
                    getString(R.string.app_name)
                }
                showLastLocationNotification(address)
            }
            // Manual pause and auto-pause play the same sound.
            TripState.PAUSED -> mediaPlayer.playTripPaused()
            TripState.AUTOPAUSED -> mediaPlayer.playTripPaused()
            else -> {}
        }
    }

    override fun onMapElevationUpdated(elevation: Float) {
        elevationManager.setMapElevation(elevation)
        elevationState.mapElevation = elevation
        callbacks?.onMapElevationUpdated(elevation)
        ElevationReporter.reportMapElevation(elevation)
    }

    override fun onTripElevationUpdated(elevation: Float) {
        callbacks?.onTripElevationUpdated(elevation)
    }

    fun isIdleState(): Boolean {
        return isIdle
    }

    /**
     * On every time tick the elapsed time goes to the cue manager and the notification is rebuilt;
     * buildTripNotificationText needs a current trip here.
     */
    override fun onTripTimeUpdated(elapsedTime: Long, totalTime: Long) {
        callbacks?.onTripTimeUpdated(elapsedTime, totalTime)
        cuesManager.onTimeUpdated(elapsedTime)
        showLastLocationNotification(buildTripNotificationText())
    }

    fun getTripState(): TripState {
        // Reports NOT_ACTIVE when there is no current trip.
        return tripManager.currentTrip()?.state ?: TripState.NOT_ACTIVE
    }

    /**
     * The address is always stored and forwarded, but the notification changes only when no trip
     * is running, so the trip summary is not replaced.
     */
    override fun onAddressUpdated(address: Address) {
        println("----- onAddressUpdated $address")
        elevationState.address = address
        callbacks?.onAddressUpdated(address)
        if (tripManager.currentTrip() != null &&
            tripManager.currentTrip()!!.state != TripState.NOT_ACTIVE) {
            return
        }
        val addressString = DisplayUtils().displayAddress(address)
        val text = if (lastLocation != null) {
            "$addressString, ${lastLocation!!}"
        } else { addressString }
        showLastLocationNotification(text.toString())
    }

    override fun onDistanceUpdated(distanceSinceStart: Float) {
        callbacks?.onDistanceUpdated(distanceSinceStart)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Order matters: the channel must exist before startForeground uses channelId, and the
     * managers must exist before the receivers, since the sticky battery broadcast arrives as soon
     * as the receivers are registered.
     */
    override fun onCreate() {

        super.onCreate()

        channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(
                    "altimeter_service_notification_channel", getString(R.string.app_name)
                )
            } else {
                // If earlier version channel ID is not used
                ""
            }

        initializeServices()
        setupAudio()
        registerStateReceivers(this)
    }

    /**
     * Stops the sensors, unregisters the receivers and stops location updates; callbacks and scope
     * are left as they are.
     */
    override fun onDestroy() {
        sensorManager.stop()
        unregisterStateReceivers(this)
        locationManager.stopUpdates()
        super.onDestroy()
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it unless new
     * start intents are pending.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int)
            : Int {
        startForegroundNotification()
        return START_NOT_STICKY
    }

    override fun onQuickTripStateChanged(quickTripState: TripState) {
        callbacks?.onQuickTripStateChanged(quickTripState)
    }

    /**
     * The client and the health, cue and notification paths see every update, while the repository
     * write is limited to once every two minutes.
     */
    override fun onTripUpdated(trip: LABTrip) {
        callbacks?.onTripUpdated(trip)

        // Throttle at most every two minutes
        val now = System.currentTimeMillis()
        // Two minutes is 120_000 ms; lastTripUpdate starts at construction time, so the first save
        // happens at least two minutes after the service was created, not at the first update.
        if (now - lastTripUpdate >= TimeUnit.MINUTES.toMillis(2)) {
            lastTripUpdate = now
            scope.launch(Dispatchers.IO) {
                try {
                    val tripModel = TripMapper.toTripModel(trip, preferences.userId)
                    tripsRepository.updateTrip(tripModel, true)
                } catch (e: ConcurrentModificationException) { }
            }
        }
        healthManager.updateTrip(trip)
        cuesManager.onDistanceUpdated(trip.totalDistance)
        showLastLocationNotification(buildTripNotificationText())
    }

    fun isSensorActive(): Boolean {
        return sensorManager.isBarometerAvailable()
    }

    /**
     * The new trip row is inserted on IO, and the speed shown to the client is reset to 0.
     */
    override fun onNewTripStarted(trip: LABTrip) {
        scope.launch(Dispatchers.IO) {
            val tripModel = TripMapper.toTripModel(trip, preferences.userId)
            tripsRepository.insertTrip(tripModel,true)
        }
        healthManager.updateTrip(trip)
        callbacks?.onSpeedUpdated(0f)
    }

    override fun onGpsElevationUpdated(elevation: Float) {
        elevationManager.setGpsElevation(elevation)
        // The current reference pressure, which may still be null, is reported together with each
        // GPS elevation.
        ElevationReporter.reportReferencePressure(elevationManager.referencePressure)
        ElevationReporter.reportGpsElevation(elevation)
        elevationState.gpsElevation = elevation
        elevationState.gpsState = ElevationDataState.ACTIVE
        callbacks?.onGpsElevationUpdated(elevation)
    }

    override fun onQuickTripStarted(quickTrip: LABQuickTrip) { }

    override fun onWaypointAdded(waypoint: LABWaypoint) { }

    override fun onTripPointAdded(tripPoint: LABTripPoint) {
        healthManager.addTripPoint(tripPoint)
    }

    /**
     * The value is passed to the trip manager unchanged under the name it has here.
     */
    override fun onPressureUpdated(waterPressure: Float) {
        tripManager.updatePressure(waterPressure)
    }

    override fun onVerticalDistanceUpdated(verticalDistance: Float) {
        elevationState.verticalDistance = verticalDistance
        tripManager.updateVerticalDistance(verticalDistance)
        callbacks?.onVerticalDistanceUpdated(verticalDistance)
    }

    /**
     * Slows API elevation polling to one minute and pauses the trip; the low-battery branch of
     * stateReceiver calls this.
     */
    fun resumeTripAndElevation() {
        setElevationIntervalMinute()
        tripManager.pauseTrip()
    }

    /**
     * Gives same-process clients the service instance itself, so they call its public methods and
     * set callbacks directly; it does not work across processes.
     */
    inner class LocalBinder : Binder() {
        fun getService(): SkiService {

            return this@SkiService

        }
    }

    /**
     * Replaces the trip manager's current trip; the methods above that read currentTrip use it
     * from then on.
     */
    fun setTrip(trip: LABTrip) {
        this.tripManager.setCurrentTrip(trip)
    }
}
