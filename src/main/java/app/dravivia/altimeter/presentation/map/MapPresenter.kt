/*
 * MapPresenter runs the map screen. It turns lifecycle calls, chart touches and tracking-service
 * callbacks into calls on MapView and MapRouter, and it reads and writes display settings through
 * AppPreferences. The trip panel and track are rebuilt by updateTripInfo and drawTrip from
 * skiService.currentTrip. An offline map download goes through several steps: it builds a bounding
 * box from the visible corners, polls MapDownloader once a second, and when tracking hands the
 * file name to skiService, which reports progress back through the listener methods. attachView,
 * and attachRouter for downloads and sharing, must be called before any other method, because view
 * and router are lateinit.
 */
package app.dravivia.altimeter.presentation.map

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler

import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.models.core.Address
import app.dravivia.altimeter.models.core.DownloadStatus
import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.service.TripServiceListener
import app.dravivia.altimeter.service.MapPresenterCallbacks
import app.dravivia.altimeter.utils.ConnectionType
import app.dravivia.altimeter.utils.MapDownloadMode
import app.dravivia.altimeter.utils.MapType
import app.dravivia.altimeter.utils.DisplayUtils
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.ConnectionUtils
import app.dravivia.altimeter.views.ChartMode
import app.dravivia.labtrackercore.core.const_.TripState
import app.dravivia.labtrackercore.core.entities.trip.LABTrip
import app.dravivia.labtrackercore.core.entities.trip.LABTripPoint
import app.dravivia.labtrackercore.module.photo.Photo

import chart.ChartPointListener
import chart.ChartSelectionListener

import com.fenvinia.tripsbusiness.repository.OfflineMapsRepository
import com.quanoria.android.apps.maps.views.LabLatLng
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.maps.model.LatLng

import component.DaggerPresenterComponent

import downloadstate.MapDownloadInfo

import geo.GeoUtils

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mapdownload.BoundingBox
import mapdownload.GeoPoint
import mapdownload.MapDownloader
import mapdownload.MapDownloaderImpl
import mapdownload.Polygon

import mapmodule.MapModule

import module.PresenterModule

import result.DataResult

class MapPresenter : BasePresenter, MapPresenterCallbacks, ChartPointListener, ChartSelectionListener, TripServiceListener {

    /**
     * Held weakly, and every use dereferences it with get()!!, so each caller assumes the context
     * is still alive.
     */
    private lateinit var context: WeakReference<Context>

    private lateinit var view: MapView

    private lateinit var router: MapRouter
    @Inject
    lateinit var skiService: SkiService
    @Inject
    lateinit var displayUtils: DisplayUtils
    @Inject
    lateinit var userPreferences: AppPreferences
    @Inject
    lateinit var offlineMapsRepository: OfflineMapsRepository

    /**
     * Built here directly rather than injected. requestDownload starts downloads on it and
     * checkDownloadState polls it.
     */
    private val downloadTracker: MapDownloader = MapDownloaderImpl()

    /**
     * Starts true and is flipped by onResume and onChartTouched. Together with isBound it decides
     * whether onLocationUpdated recenters the camera.
     */
    private var isStarted = true
    /**
     * Set true only in onStart. While it is false, serviceBound loads the offline map list, and
     * updateTripInfo skips clearing and redrawing the track.
     */
    private var isBound = false
    /**
     * Set from outside. When it is false, updateTripInfo returns at once and finished downloads
     * are not handed to the service.
     */
    var isTracking: Boolean = false

    /**
     * Set by the cancel action of the download dialog and cleared at the start of each request. It
     * stops further polling in checkDownloadState.
     */
    private var isDownloadCancelled = false
    private var isSatelliteMode = true

    /**
     * The last point picked on the chart. drawTrip moves the camera back to it after redrawing
     * markers.
     */
    private var lastLatLng: LatLng? = null

    var zoomLevel: Float = 0.toFloat()
    var offsetX: Float = 0.toFloat()
    var offsetY: Float = 0.toFloat()

    private val job = Job()
    /**
     * Coroutines run on the main dispatcher under the job, so serviceBound can touch the view
     * after switching back from IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val disposables = CompositeDisposable()

    /**
     * Injection happens during construction, so injected fields exist before attachView, which
     * then replaces userPreferences.
     */
    init {
        injectDependencies()
    }

    /**
     * The context must be non-null, or the !! throws. The injected preferences are replaced by a
     * new AppPreferences for this context, and the satellite toggle is seeded from the stored
     * flag.
     */
    @SuppressLint("CheckResult")
    fun attachView(view: MapView, context: Context?) {
        this.view = view
        this.context = WeakReference<Context>(context)
        this.userPreferences = AppPreferences(context!!)

        isSatelliteMode = userPreferences.satelliteEnabled
    }

    fun attachRouter(router: MapRouter) {
        this.router = router
    }

    /**
     * Calls alternate, because isStarted begins true. The first resume enables location updates
     * and clears the flag. The next one disables them, sets the flag again and, while tracking,
     * recenters on the service's last known location if it has one.
     */
    fun onResume() {
        if (isStarted) {
            view.enableLocationUpdates()
            isStarted = false
        } else {
            view.disableLocationUpdates()
            isStarted = true
            if (isTracking) {
                skiService.trackingData.location?.let {
                    view.centerOn(it.latitude, it.longitude)
                }
            }
        }
    }

    fun onTripRefresh() {
        // The track is redrawn only while tracking and only when the current trip exists and has
        // at least one point.
        if (isTracking && skiService.currentTrip != null && !skiService.currentTrip!!.points.isEmpty()) {
            view.redrawTrack(skiService.currentTrip!!.points)
        }
    }


    @SuppressLint("CheckResult")
    private fun updateChart() {
        // Preferences are read fresh from the context on every call, so the last stored chart mode
        // and range are used.
        val prefs = AppPreferences(context.get()!!)

        // Any other mode leaves the chart as it was.
        when (prefs.chartMode) {
            ChartMode.ELEVATION_OVER_DISTANCE -> view.showElevationOverDistance(
                prefs.chartRange
            )
            ChartMode.ELEVATION_OVER_TIME -> view.showElevationOverTime(
                prefs.chartRange
            )
            ChartMode.SPEED_OVER_DISTANCE -> view.showSpeedOverDistance(
                prefs.chartRange
            )
            ChartMode.SPEED_OVER_TIME -> view.showSpeedOverTime(prefs.chartRange)
            else -> {
            }
        }
    }


    /**
     * The position indexes ChartMode.values(), so a position outside the enum throws. The view
     * chart is then picked from the raw position: 0 elevation over time, 1 elevation over
     * distance, 2 speed over time, 3 speed over distance. Any other in-range position is stored
     * but nothing is shown.
     */
    fun onChartModeSelected(position: Int) {
        val prefs = AppPreferences(context.get()!!)
        prefs.chartMode = ChartMode.values()[position]
        when (position) {
            0 -> {
                view.showElevationOverTime(prefs.chartRange)
            }
            1 -> {
                view.showElevationOverDistance(prefs.chartRange)
            }
            2 -> {
                view.showSpeedOverTime(prefs.chartRange)
            }
            3 -> {
                view.showSpeedOverDistance(prefs.chartRange)
            }
        }
    }

    fun onMapReady() {
        view.onMapLoaded()
    }


    fun onLocationChanged() {
        view.updateLocation()
    }


    fun refreshMapType() {
        if (userPreferences.satelliteEnabled) {
            view.showSatelliteLayer()
        } else {
            view.hideSatelliteLayer()
        }
    }

    fun getStarted(): Boolean {
        return isStarted
    }

    /**
     * Marks the presenter bound, moves the camera to the last location at zoom 18 when one exists,
     * refreshes the trip panel and applies the stored map type.
     */
    fun onStart() {
        isBound = true

        skiService.trackingData.location?.let {
            view.moveCameraTo(LatLng(it.latitude, it.longitude), 18f)
        }

        updateTripInfo()

        val mapType = userPreferences.mapType
        when (mapType) {
            MapType.NORMAL -> view.setNormalMap()
            MapType.SATELLITE -> view.setSatelliteMap()
            MapType.HYBRID -> view.setHybridMap()
            MapType.TERRAIN -> view.setTerrainMap()
        }
    }


    @SuppressLint("CheckResult")
    private fun checkDownloadState(status: MapDownloadInfo, callback: (DataResult<String>) -> Unit) {
        if (isDownloadCancelled) {
            return
        }

        if (status.downloadStatus == DownloadStatus.DONE && status.fileName != null && status.fileName!!.length > 0) {
            callback.invoke(DataResult.success(status.fileName!!))
            return
        }
        if (status.downloadStatus == DownloadStatus.FAILED) {
            callback.invoke(DataResult.error(Error()))
            return
        }

        downloadTracker.checkStatus(status.id) {
            if (it.isSuccess) {
                // Poll the download state again after a short delay
                Handler().postDelayed({
                    if (!isDownloadCancelled) {
                        it.data?.let { status -> checkDownloadState(status, callback) } ?: callback.invoke(DataResult.error(Error()))
                    }
                }, 1000)
            } else {
                callback.invoke(DataResult.error(Error()))
            }
        }
    }

    fun checkDataAge() {
        // 86,400,000 ms is 24 hours. For example, a last update 25 hours ago shows the outdated
        // notice, and one 23 hours ago hides it.
        if (System.currentTimeMillis() - userPreferences.lastDataUpdate > 86400000) {
            view.showOutdatedData()
        } else {
            view.hideOutdatedData()
        }
    }

    /**
     * Flips both the view layer and the stored flag, so attachView restores the same choice next
     * time.
     */
    fun toggleSatelliteMode() {
        isSatelliteMode = if (isSatelliteMode) {
            view.hideSatelliteLayer()
            false
        } else {
            view.showSatelliteLayer()
            true
        }
        userPreferences.satelliteEnabled = isSatelliteMode
    }

    /**
     * Steps through NORMAL, SATELLITE, HYBRID, TERRAIN and back to NORMAL, storing each new type
     * before applying it to the view.
     */
    fun cycleMapType() {
        val mapType = userPreferences.mapType
        when (mapType) {
            MapType.NORMAL -> {
                userPreferences.mapType = MapType.SATELLITE
                view.setSatelliteMap()
            }
            MapType.SATELLITE -> {
                userPreferences.mapType = MapType.HYBRID
                view.setHybridMap()
            }
            MapType.HYBRID -> {
                userPreferences.mapType = MapType.TERRAIN
                view.setTerrainMap()
            }
            MapType.TERRAIN -> {
                userPreferences.mapType = MapType.NORMAL
                view.setNormalMap()
            }
        }
    }

    /**
     * The view pieces are set up in sequence. The stored map type and marker setting are applied
     * before the chart is initialised and filled by updateChart.
     */
    override fun onCreateView() {
        super.onCreateView()
        view.initToolbar()
        view.initMapView()
        view.setMapType(userPreferences.mapType, userPreferences.showMarkers)
        view.initChart()
        view.initListeners()
        view.initPermissions()

        updateChart()
    }

    fun sharePhoto(photo: Photo) {
        // Falls back to the app name when the service has no address yet.
        var address = context.get()!!.getString(R.string.app_name)
        if (skiService.trackingData.address != null) {
            address = displayUtils.formatAddress(skiService.trackingData.address!!)
        }
        router.showImagePreviewDialog(
            photo,
            context.get()!!.getString(R.string.photo_share_title) + " " + address,
            context.get()!!.getString(R.string.photo_share_message)
        )
    }

    /**
     * Does nothing unless tracking. For a trip whose state is not NOT_ACTIVE, it shows the panel,
     * clears and redraws the track only when bound, draws the points in every case and fills the
     * info fields. With no trip or an inactive one, it hides the info, clears the map and clears
     * the track when bound.
     */
    private fun updateTripInfo() {
        if (!isTracking) {
            return
        } else {
            val trip = skiService.currentTrip
            if (trip != null && trip.state != TripState.NOT_ACTIVE) {
                view.showTripPanel()
                if (isBound) {
                    view.clearTrack()
                    drawTrip(trip)
                }
                view.drawPoints(trip.points)
                val address = if (skiService.trackingData.address != null) {
                    displayUtils.formatAddress(skiService.trackingData.address!!)
                } else null
                // The value passed in the avgSpeed slot is the formatted trip duration.
                val avgSpeed = displayUtils.formatTime(trip.duration)
                val avgElevation = displayUtils.formatElevation(context.get()!!, trip.averageElevation)
                val maxElevation = displayUtils.formatElevation(context.get()!!, trip.maxElevation)

                view.setTripInfo(address, avgElevation, avgSpeed, maxElevation)
            } else {
                view.hideTripInfo()
                view.clearMap()
                if (isBound) {
                    view.clearTrack()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestDownload(corners: Array<LabLatLng?>) {
        if (isDownloadAllowed()) {
            isDownloadCancelled = false
            val bounds = Polygon()
            for (latLng in corners) {
                latLng?.let { bounds.points.add(GeoPoint(it.latitude, it.longitude)) }
            }


            val request = BoundingBox.from(bounds) ?: return

            // The area that GeoUtils.area computes from the box edges must not exceed 30000.0, or
            // the too_large_area_to_download dialog is shown and nothing is downloaded.
            if (GeoUtils.area(
                    request.south,
                    request.west,
                    request.east,
                    request.north
                ) > 30000.0
            ) {
                router.postErrorDialog(R.string.too_large_area_to_download)
                return
            }


            router.showDownloadingMapDialog(
                R.string.download,
                R.string.preparing_to_download,
            ) {
                isDownloadCancelled = true
                router.dismissDialog()
            }

            downloadTracker.download(request) {
                if (it.isSuccess) {
                    val status = it.data ?: return@download
                    checkDownloadState(status) {
                        if (it.isSuccess) {
                            router.showDownloadProgressState {
                                router.dismissDialog()
                            }
                            if (isTracking) {
                                val name = it.data
                                skiService.addListener(this)
                                skiService.downloadMap(name ?: "")
                            }
                        } else {
                            router.dismissDialog()
                            router.postErrorDialog(R.string.download_error)
                        }
                    }
                } else {
                    router.dismissDialog()
                    router.postErrorDialog(R.string.download_error)
                }
            }
        } else {
            router.postErrorDialog(R.string.you_are_on_cellular_not_allowed)
        }
    }

    /**
     * Returns false only for the WIFI_ONLY mode combined with a cellular connection. Every other
     * mode and connection pair is allowed.
     */
    private fun isDownloadAllowed(): Boolean {
        if (userPreferences.mapDownloadMode == MapDownloadMode.WIFI_ONLY && ConnectionUtils.getConnectionType(
                context.get()!!
            ) == ConnectionType.CELLULAR
        ) {
            return false
        }
        return true
    }

    /**
     * An empty trip just clears the track. Otherwise, with markers on, the first point gets the
     * start marker and each point with photos gets a point marker. The camera then returns to
     * lastLatLng, the waypoints are added and the polyline is drawn. While startPicApplied is
     * true, the start marker has not been placed yet.
     */
    private fun drawTrip(trip: LABTrip) {
        if (trip.points.isEmpty()) {
            view.clearTrack()
        } else {
            val showMarkers = AppPreferences(context.get()!!).showMarkers
            var startPicApplied = true
            for (point in trip.points) {
                if (showMarkers) {
                    if (startPicApplied) {
                        view.addStartMarker(point.latitude, point.longitude)
                        startPicApplied = false
                    }
                    if (!point.photos.isEmpty()) {
                        view.addPointMarker(point.latitude, point.longitude, kotlin.collections.m_2.Y(point.photos))
                    }
                }
            }

            if (showMarkers && lastLatLng != null) {
                view.moveTo(lastLatLng!!.latitude, lastLatLng!!.longitude)
            }

            for (waypoint in trip.waypoints) {
                view.addWaypoint(waypoint)
            }

            view.drawTrack(trip.points)
        }
    }

    /**
     * The offline map list is read on IO and shown on main, only while onStart has not yet marked
     * the presenter bound. The trip panel is refreshed in every case.
     */
    fun serviceBound() {
        if (!isBound) {
            scope.launch {
                val maps = withContext(Dispatchers.IO) { offlineMapsRepository.getMaps() }
                view.showOfflineMaps(maps)
            }
        }
        updateTripInfo()
    }

    private fun injectDependencies() {
        DaggerPresenterComponent.builder()
            .presenterModule(PresenterModule(BaseApp.instance))
            .mapModule(MapModule(this))
            .build()
            .inject(this)
    }

    /**
     * Follows the user only while isStarted and isBound are both true.
     */
    override fun onLocationUpdated(latLng: LatLng) {
        if (isStarted && isBound) {
            view.centerOn(latLng.latitude, latLng.longitude)
        }
    }

    override fun onTimeChanged(totalTime: Long, movingTime: Long) {
        view.updateInfo(avgSpeed = displayUtils.formatTime(totalTime))
    }

    override fun onAddressChanged(address: Address) {
        view.updateInfo(address = displayUtils.formatAddress(address))
    }

    override fun onAltitudeChanged(altitude: Float) {
    }

    override fun onTripUpdated(trip: LABTrip) {
        updateTripInfo()
    }

    override fun onDownloadCompleted() {
        router.showDownloadCompleted()
    }

    /**
     * Uses a new DisplayUtils rather than the injected one, and reports the text as
     * downloaded/total, for example one formatted byte count, a slash, then the other.
     */
    override fun onDownloadProgress(progress: Float, downloaded: Long, total: Long) {
        val utils = DisplayUtils()
        val remaining = utils.formatBytes(downloaded) + "/" + utils.formatBytes(total)
        router.reportProgress(progress, remaining)
    }

    override fun onServiceUnavailable() {
        view.showServiceUnavailable()
    }

    /**
     * The point is remembered so that a later drawTrip returns the camera to it.
     */
    override fun onPointSelected(tripPoint: LABTripPoint) {
        lastLatLng = LatLng(tripPoint.latitude, tripPoint.longitude)
        view.moveTo(tripPoint.latitude, tripPoint.longitude)
    }

    /**
     * Only the first touch while isStarted is true has an effect: it enables location updates and
     * clears the flag, the same as the first onResume.
     */
    override fun onChartTouched() {
        if (isStarted) {
            view.enableLocationUpdates()
            isStarted = false
        }
    }

    override fun onElevationChanged(elevation: Float) {
    }

    override fun onLongestRunChanged(value: Float, isNew: Boolean) {
    }

    override fun onElevationRangeChanged(min: Float, max: Float) {
    }

    override fun onTripStateChanged(tripState: TripState) {
    }

    companion object {

        private val TAG = MapPresenter::class.java.simpleName
    }
}
