/*
 * Shows a tracked trip on a map screen: the route line, a moving location pin, waypoint and photo
 * markers, a sliding panel with an elevation or speed chart, and header stats. The activity serves
 * as the MapView of MapPresenter. onCreate injects the router and presenter and attaches itself,
 * and the presenter then drives the screen through the overridden view methods. Binding to
 * SkiService hands the service to the presenter and registers the presenter for service events.
 * Taps, chart selections, panel slides and map events go to the presenter. Premium status decides
 * ads, the premium banner, route downloads and the service limit.
 */
package app.dravivia.altimeter.presentation.map

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import app.dravivia.altimeter.presentation.premium.PremiumActivity
import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.BillingHelper
import app.dravivia.altimeter.utils.ChartTimeMode
import app.dravivia.altimeter.utils.MapType
import app.dravivia.altimeter.views.ChartMode
import app.dravivia.altimeter.views.ChartView
import app.dravivia.altimeter.views.TouchableWrapperContainer
import app.dravivia.labtrackercore.core.entities.trip.LABTripPoint
import app.dravivia.labtrackercore.core.entities.trip.LABWaypoint
import app.dravivia.labtrackercore.module.photo.Photo

import com.quanoria.android.apps.maps.views.LabLatLng
import com.quanoria.android.apps.maps.views.LabMap
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import ads.AdManager
import injection.AppComponentBuilder
import mapkit.MapOptions
import mapkit.Marker
import mapkit.MarkerOptions
import mapkit.OverlayOptions
import mapkit.PolylineOptions
import modules.AppModule
import tiles.TileSource
import tracking.TrackingListener
import tracking.TrackingLocation

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl
import yh.d_2

/**
 * Implements MapView for the presenter and View.OnClickListener for four buttons dispatched in
 * onClick. It is also a TrackingListener whose location updates re-run presenter.onStart.
 */
class MapActivity : AppCompatActivity(), MapView, View.OnClickListener, TrackingListener {

    /**
     * Both lateinit fields are filled by injectDependencies in onCreate, and any use before that
     * throws.
     */
    lateinit var router: MapRouter
    lateinit var presenter: MapPresenter
    /**
     * Stays null until the LabMap.create callback fires, so each map?. call below does nothing
     * before the map is ready.
     */
    var map: LabMap? = null
    lateinit var chartView: ChartView
    /**
     * Set just before a programmatic segment change, so that onChartSelected drops that one
     * callback instead of sending it back to the presenter.
     */
    private var skipNextChartSelection = false

    /**
     * One reused pin for the current position. clearLocationMarker resets it to null because
     * map.clear removes it from the map.
     */
    private var locationMarker: Marker? = null
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // The cast succeeds only when SkiService returns its LocalBinder, as it does for the
        // same-process bind made in bindSkiService.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder: SkiService.LocalBinder = service as SkiService.LocalBinder
            // The service is stored first because the following lines read it back through
            // presenter.skiService.
            presenter.setSkiService(binder.getService())
            presenter.skiService.skiServiceEvents = presenter
            presenter.setTracking(true)
            presenter.onServiceBound()

            // Delayed check once the service is bound
            Handler().postDelayed({
                // One second after binding, a service that is still limited is unlocked if the
                // router reports premium. onPremiumChanged does the same when the status changes
                // later.
                if (presenter.skiService.isLimited() && router.isPremium()) {
                    presenter.skiService.setLimited(false)
                }
            }, 1000)
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Detaching the events stops service callbacks to the presenter once the connection
            // drops.
            presenter.skiService.skiServiceEvents = null
            presenter.setTracking(false)
        }
    }

    /**
     * Created along with the activity and used for the rewarded-ad availability check and for
     * showing the ad from the premium banner.
     */
    private val adManager = AdManager.create(
        this,
        null,
        true
    )


    /**
     * The ChartView is found inside its container view, and the presenter is set as its delegate.
     */
    override fun initChartView() {
        chartView = findViewById<View>(R.id.mapChartViewContainer)
            .findViewById<View>(R.id.componentCartView) as ChartView
        chartView.setDelegate(presenter)
    }

    override fun bindSkiService() {
        // BIND_AUTO_CREATE starts the service if it isn't running. The binder arrives later,
        // asynchronously, in serviceConnection.onServiceConnected.
        val serviceIntent = Intent(this, SkiService::class.java)
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun unbindSkiService() {
        // Tracking is switched off here directly, because Android does not call
        // onServiceDisconnected for a normal unbind.
        unbindService(serviceConnection)
        presenter.setTracking(false)
    }

    override fun centerMap(latitude: Double, longitude: Double) {
        map?.centerOn(LabLatLng(latitude, longitude), 0.0)
    }

    /**
     * These four show methods only swap the map-type button icon. showMapType picks the same icons
     * from a MapType value.
     */
    override fun showNormalMapType() {
        findViewById<AppCompatButton>(R.id.mapTypeButton)
            .setBackgroundResource(R.drawable.ic_map_type_normal)
    }

    override fun showSatelliteMapType() {
        findViewById<AppCompatButton>(R.id.mapTypeButton)
            .setBackgroundResource(R.drawable.ic_map_type_satellite)
    }

    override fun showTerrainMapType() {
        findViewById<AppCompatButton>(R.id.mapTypeButton)
            .setBackgroundResource(R.drawable.ic_map_type_terrain)
    }

    override fun showHybridMapType() {
        findViewById<AppCompatButton>(R.id.mapTypeButton)
            .setBackgroundResource(R.drawable.ic_map_type_hybrid)
    }

    override fun collapsePanel() {
        // The arrow background and the panel state change together. expandPanel does the reverse
        // with EXPANDED.
        findViewById<ImageView>(R.id.panelArrow).setBackgroundResource(2131230896)
        findViewById<SlidingUpPanelLayout>(R.id.slide_layout).panelState =
            SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    override fun expandPanel() {
        findViewById<ImageView>(R.id.panelArrow).setBackgroundResource(2131230837)
        findViewById<SlidingUpPanelLayout>(R.id.slide_layout).panelState =
            SlidingUpPanelLayout.PanelState.EXPANDED
    }

    override fun showElevationOverTime(chartTimeMode: ChartTimeMode) {
        skipNextChartSelection = true // Skip the selection callback caused by this change
        // Segment indices match the chart modes: 0 is elevation over time, 1 elevation over
        // distance, 2 speed over time and 3 speed over distance. The time mode is passed through
        // unchanged.
        findViewById<SegmentedControl>(R.id.chartModeSwitch).setSelectedSegment(0)
        chartView.setMode(ChartMode.ELEVATION_OVER_TIME, chartTimeMode)
    }

    override fun showElevationOverDistance(chartTimeMode: ChartTimeMode) {
        skipNextChartSelection = true // Skip the selection callback caused by this change
        findViewById<SegmentedControl>(R.id.chartModeSwitch).setSelectedSegment(1)
        chartView.setMode(ChartMode.ELEVATION_OVER_DISTANCE, chartTimeMode)
    }

    override fun showSpeedOverTime(chartTimeMode: ChartTimeMode) {
        skipNextChartSelection = true // Skip the selection callback caused by this change
        findViewById<SegmentedControl>(R.id.chartModeSwitch).setSelectedSegment(2)
        chartView.setMode(ChartMode.SPEED_OVER_TIME, chartTimeMode)
    }

    override fun showSpeedOverDistance(chartTimeMode: ChartTimeMode) {
        skipNextChartSelection = true // Skip the selection callback caused by this change
        findViewById<SegmentedControl>(R.id.chartModeSwitch).setSelectedSegment(3)
        chartView.setMode(ChartMode.SPEED_OVER_DISTANCE, chartTimeMode)
    }

    override fun drawRoute(trackPoints: List<LABTripPoint>) {
        // Builds one black polyline from the points in list order. Each call adds another line
        // without removing earlier ones, and an empty list gives a polyline with no points.
        val polyline: PolylineOptions = PolylineOptions()
        polyline.setWidth(resources.getDimensionPixelSize(R.dimen.map_route_width))
        polyline.setColor(ContextCompat.getColor(this, android.R.color.black))
        for (trackPoint: LABTripPoint in trackPoints) {
            polyline.add(LabLatLng(trackPoint.latitude, trackPoint.longitude))
        }
        map?.addPolyline(polyline)
        println("Draw route " + polyline)
    }

    override fun initMap(tileSources: List<TileSource>?) {
        findViewById<TouchableWrapperContainer>(R.id.touchableWrapper).setDelegate(presenter)
        // Base tiles come from a fixed URL, and each given source is layered on as an overlay once
        // the map is ready.
        LabMap.create(
            findViewById<ViewGroup>(R.id.fragmentContainer),
            MapOptions().setTileUrl("https://tiles.example/planet/"),
            object : LabMap.OnMapReadyCallback {
                override fun onMapReady(map: LabMap) {
                    // The map is stored before presenter.onStart, so presenter calls that reach
                    // map-dependent view methods find it set.
                    this@MapActivity.map = map
                    presenter.onStart()
                    if (tileSources != null) {
                        for (tileSource in tileSources) {
                            // Each source is tried on its own: one that throws is skipped and the
                            // rest still load.
                            try {
                                val overlay = OverlayOptions()
                                overlay.setSource(tileSource.path)
                                map.addOverlay(overlay)
                            } catch (e: Exception) {
                                // Sources that fail to load are skipped
                            }
                        }
                    }
                    map.setControlsEnabled(false)
                    // The my-location layer is enabled only when fine location is already granted.
                    // No permission is requested here.
                    if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        map.setControlsEnabled(false)
                        map.setMyLocationEnabled(true)
                    }
                    // Both listeners keep a reference to this activity so they can reach its
                    // presenter.
                    map.setOnMapMoveListener(MapMoveListener(this@MapActivity))
                    map.setOnMarkerClickListener(MarkerClickListener(this@MapActivity))
                }
            })
    }

    override fun onPremiumChanged() {
        // This only lifts the service limit. Losing premium does not re-impose it here.
        if (router.isPremium()) {
            presenter.skiService.setLimited(false)
        }
    }

    override fun showRouteBounds(trackPoints: List<LABTripPoint>) {
        // Fits the camera to all route points with zero padding. 50 ms later limitZoom caps the
        // zoom at 21, so a short or single-point route is not shown closer than that.
        val points = mutableListOf<LabLatLng>()
        for (trackPoint: LABTripPoint in trackPoints) {
            points.add(LabLatLng(trackPoint.latitude, trackPoint.longitude))
        }

        map?.let { labMap ->
            labMap.fitBounds(points.toList(), 0.0)
            Handler().postDelayed({
                limitZoom(labMap)
            }, 50)
        }
    }

    override fun updateLocationMarker(lat: Double, lng: Double) {
        // The first call creates the pin, and later calls move and refresh that same marker. The
        // camera is re-centered on every update.
        if (locationMarker != null) {
            locationMarker!!.setPosition(LabLatLng(lat, lng))
            locationMarker?.refresh()
        } else {
            locationMarker = map?.addMarker(createMarkerOptions(lat, lng, R.drawable.pin))
        }
        centerMap(lat, lng)
    }

    override fun addWaypointMarker(waypoint: LABWaypoint) {
        // The waypoint becomes the marker tag, which MarkerClickListener uses to toggle the info
        // window. Its description becomes the snippet.
        val options: MarkerOptions = createMarkerOptions(waypoint.latitude, waypoint.longitude, R.drawable.ic_flag)
        options.setInfoEnabled(true)
        val marker: Marker? = map?.addMarker(options)
        marker?.setTag(waypoint)
        marker?.setTitle(getString(R.string.waypoint))
        marker?.setSnippet(waypoint.description)
    }

    /**
     * Decodes the drawable into a new Bitmap on every call, so each marker gets its own bitmap.
     */
    private fun createMarkerOptions(lat: Double, lng: Double, iconResId: Int): MarkerOptions {
        val options =
            MarkerOptions()
        options.setPosition(LabLatLng(lat, lng))

        val icon: Bitmap = BitmapFactory.decodeResource(resources, iconResId)
        options.setIcon(icon)
        return options
    }

    override fun addPhotoMarker(lat: Double, lng: Double, photo: Photo) {
        val marker = map?.addMarker(createMarkerOptions(lat, lng, R.drawable.ic_camera_24dp))
        // The photo tag routes a tap on this marker to presenter.sharePhoto.
        marker?.setTag(photo)
    }

    override fun addMarker(lat: Double, lng: Double) {
        // This marker has no tag, so MarkerClickListener ignores taps on it.
        map?.addMarker(createMarkerOptions(lat, lng, R.drawable.ic_map_north_24dp))
    }

    override fun moveCamera(latLng: LatLng, zoom: Float) {
        map?.moveCamera(LabLatLng(latLng.latitude, latLng.longitude), zoom, 0.0)
    }

    override fun showMapType(selectedMapType: MapType, isTerrainMode: Boolean) {
        // The icon depends on selectedMapType alone, and any other MapType value leaves the button
        // as it was.
        when (selectedMapType) {
            MapType.NORMAL -> {
                findViewById<AppCompatButton>(R.id.mapTypeButton)
                    .setBackgroundResource(R.drawable.ic_map_type_normal)
            }

            MapType.SATELLITE -> findViewById<AppCompatButton>(R.id.mapTypeButton)
                .setBackgroundResource(R.drawable.ic_map_type_satellite)

            MapType.TERRAIN -> findViewById<AppCompatButton>(R.id.mapTypeButton)
                .setBackgroundResource(R.drawable.ic_map_type_terrain)

            MapType.HYBRID -> findViewById<AppCompatButton>(R.id.mapTypeButton)
                .setBackgroundResource(R.drawable.ic_map_type_hybrid)

            else -> {}
        }
    }

    override fun showEmptyStats() {
        // Posted to the UI thread so callers on other threads can use it. All three header stats
        // are reset to "-".
        runOnUiThread { resetStatsText() }
    }

    private fun resetStatsText() {
        findViewById<TextView>(R.id.headerMaxSpeed).text = "-"
        findViewById<TextView>(R.id.headerAvgSpeed).text = "-"
        findViewById<TextView>(R.id.headerDistance).text = "-"
    }

    override fun onMapCleared() {
        // Runs on the UI thread. The pin reference is dropped together with everything on the map.
        runOnUiThread { clearLocationMarker() }
    }

    override fun onLocationChanged(tl: TrackingLocation?) {
        // The location itself is not passed on; each update just re-runs presenter.onStart.
        presenter.onStart()
    }

    override fun onLoadingStarted() {
    }

    override fun showHeader(
        startTime: String?,
        currentTime: SpannableString?,
        distance: SpannableString?,
        speed: SpannableString?
    ) {
        // Switches to the UI thread before any views are touched.
        runOnUiThread {
            updateHeader(
                startTime,
                distance,
                currentTime,
                speed
            )
        }
    }

    private fun updateHeader(
        startTime: String?,
        distance: SpannableString?,
        currentTime: SpannableString?,
        speed: SpannableString?
    ) {
        // Each value replaces its view only when it is non-null and non-empty, so a missing value
        // keeps the previous text. startTime goes to the toolbar title, distance to
        // headerDistance, currentTime to headerAvgSpeed and speed to headerMaxSpeed.
        if (!startTime.isNullOrEmpty()) {
            findViewById<Toolbar>(R.id.toolbar).title = startTime
        }
        if (!distance.isNullOrEmpty()) {
            findViewById<TextView>(R.id.headerDistance).text = distance
        }
        if (!currentTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.headerAvgSpeed).text = currentTime
        }
        if (!speed.isNullOrEmpty()) {
            findViewById<TextView>(R.id.headerMaxSpeed).text = speed
        }
    }

    private fun clearLocationMarker() {
        // Nulling the pin first makes the next updateLocationMarker add a new pin instead of
        // moving the one that map.clear removes.
        locationMarker = null
        map?.clear()
    }

    override fun showTripPoints(trackPoints: List<LABTripPoint>) {
        chartView.setTripPoints(trackPoints)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by identity with each registered view, and any other view is
        // ignored. The location button calls presenter.onResume.
        when (v) {
            findViewById<FloatingActionButton>(R.id.fabLocation) -> {
                presenter.onResume()
            }

            findViewById<FloatingActionButton>(R.id.fabRefresh) -> {
                presenter.onTripRefresh()
            }

            findViewById<RelativeLayout>(R.id.fromLocation) -> {
                presenter.toggleSatelliteMode()
            }

            findViewById<AppCompatButton>(R.id.mapTypeButton) -> {
                presenter.cycleMapType()
            }
        }
    }

    override fun showFab() {
        findViewById<FloatingActionButton>(R.id.fabRefresh).setVisibility(View.VISIBLE)
    }

    override fun hideFab() {
        findViewById<FloatingActionButton>(R.id.fabRefresh).setVisibility(View.GONE)
    }

    override fun onRouteReady() {
    }

    override fun onTrackingUpdated() {
    }

    override fun setFabTintGreen() {
        // Tints fabLocation green, and setFabTintWhite turns it back to white.
        findViewById<FloatingActionButton>(R.id.fabLocation).setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.colorAltimeterGreen
                )
            )
        )
    }

    override fun setFabTintWhite() {
        findViewById<FloatingActionButton>(R.id.fabLocation).setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters here. The layout must exist before views are looked up, and injection must
        // fill presenter and router before attachView. The layout listener comes last so it
        // measures mapBlock after the first layout pass.
        setContentView(R.layout.activity_map)

        injectDependencies()

        presenter.attachView(this, this)
        presenter.setRouter(router)
        presenter.onCreateView()
        setupLayoutListener()
    }

    override fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The navigation icon closes the screen through router.close.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onNavigationClick(it) }
    }

    override fun setupListeners() {
        findViewById<FloatingActionButton>(R.id.fabLocation)
            .setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fabRefresh)
            .setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.fromLocation)
            .setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.mapTypeButton)
            .setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.routeButton)
            .setOnClickListener { onRouteButtonClick(it) }

        // User dragging is turned off, so the panel moves when collapsePanel or expandPanel set
        // its state. Each slide step moves the map guideline.
        findViewById<SlidingUpPanelLayout>(R.id.slide_layout).setTouchEnabled(false)

        findViewById<SlidingUpPanelLayout>(R.id.slide_layout)
            .addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(panel: View, slideOffset: Float) {
                    this@MapActivity.onPanelSlide(slideOffset)
                }

                override fun onPanelStateChanged(
                    panel: View,
                    previousState: SlidingUpPanelLayout.PanelState,
                    newState: SlidingUpPanelLayout.PanelState
                ) {
                }
            })

        findViewById<SegmentedControl>(R.id.chartModeSwitch)
            .c { selectedSegment: d_2 -> onChartSelected(selectedSegment) }
    }

    private fun onChartSelected(selectedSegment: d_2) {
        if (skipNextChartSelection) {
            skipNextChartSelection = false // Reset flag and ignore this selection
            return
        }

        // Forward user-initiated selections to the presenter
        presenter.onChartModeSelected(selectedSegment.f())
    }

    private fun onRouteButtonClick(view: View?) {
        // Non-premium users get a buy dialog whose action opens PremiumActivity. Premium users
        // request a download of the visible region, which is skipped while the map isn't ready.
        if (!BillingHelper.isPremium()) {
            router.showBuyDialog {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        } else {
            // Visible map area
            val bounds = map?.visibleRegion()
            bounds?.let {
                presenter.requestDownload(it)
            }
        }
    }

    private fun onNavigationClick(view: View?) {
        router.close()
    }

    private fun onPanelSlide(slideOffset: Float) {
        updateGuideline(slideOffset)
    }

    private fun updateGuideline(
        offsetFromStart: Float
    ) {
        val offsetYNew = presenter.offsetY
        // Maps the slide offset to a guideline percent between offsetY and 1. For example, with
        // offsetY 0.75 an offset of 0 gives 1.0, 0.5 gives 0.875 and 1 gives 0.75. offsetY must
        // first be set by setupLayoutListener.
        val guidelineOffset = (1 - offsetFromStart) * (1 - offsetYNew) + offsetYNew
        findViewById<Guideline>(R.id.guideline_map).setGuidelinePercent(guidelineOffset)
    }

    private fun setupLayoutListener() {
        findViewById<RelativeLayout>(R.id.mapBlock).getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs only once, because the listener removes itself so later layouts don't
                // recompute these values.
                override fun onGlobalLayout() {
                    // Measure the map block once after the first layout
                    findViewById<RelativeLayout>(R.id.mapBlock)
                        .getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                    // zoomLevel gets the block's pixel height and offsetX the sheet height minus
                    // the preview height. offsetY is the fraction of the height left above that
                    // difference: 300 px over 1200 px gives 1 - 0.25 = 0.75.
                    presenter.zoomLevel = findViewById<RelativeLayout>(R.id.mapBlock)
                        .getHeight()
                    presenter.offsetX = resources.getDimensionPixelSize(R.dimen.map_sheet_height)
                        .toFloat() - resources.getDimensionPixelSize(R.dimen.map_sheet_preview_height)
                    presenter.offsetY = 1 - presenter.offsetX / presenter.zoomLevel
                    presenter.refreshMapType()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        presenter.onMapReady()
    }

    override fun onStop() {
        super.onStop()
        presenter.onLocationChanged()
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        // Runs on every return to the screen, so purchases and changes in ad availability show up
        // in the banner and the ads.
        super.onResume()

        presenter.checkDataAge()

        updatePremiumBanner()

        updateAds()
    }

    override fun updateAds() {
        // Premium hides the ad view. Otherwise a new ad request is loaded each time this runs.
        if (BillingHelper.isPremium()) {
            findViewById<AdView>(R.id.adView).setVisibility(View.GONE)
        } else {
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.adView).loadAd(adRequest)
        }
    }

    private fun updatePremiumBanner() {
        AppPreferences(this)

        // The banner is shown only to non-premium users while a rewarded ad is available. The
        // click listeners are set again on each call, replacing the previous ones.
        findViewById<View>(R.id.premiumBanner).visibility =
            if (!BillingHelper.isPremium() && adManager.isRewardedAdAvailable()) {
                // User hasn't purchased premium - show premium banner
                View.VISIBLE

            } else {
                View.GONE
            }

        // Set up premium button click listener
        findViewById<View>(R.id.premiumBanner).findViewById<MaterialButton>(R.id.premiumButton)
            .setOnClickListener {
                onPremiumButtonClick(it)
            }

        // Set up rewarded ad button click listener
        findViewById<View>(R.id.premiumBanner).findViewById<View>(R.id.rewardedButton)
            .setOnClickListener {
                onRewardedButtonClick(it)
            }
    }

    private fun onPremiumButtonClick(view: View?) {
        // Navigate to the premium screen
        startActivity(Intent(this, PremiumActivity::class.java))
    }

    private fun onRewardedButtonClick(view: View?) {
        showRewardedAd()
    }

    private fun showRewardedAd() {
        AppPreferences(this)

        // If the ad couldn't be shown, the banner is checked again, which hides it when adManager
        // no longer reports a rewarded ad.
        adManager.showRewardedAd { shown ->
            if (!shown) {
                updatePremiumBanner()
            }
        }
    }

    private fun injectDependencies() {
        // Fills the lateinit router and presenter, so it must run before anything uses them.
        AppComponentBuilder
            .builder()
            .appModule(
                AppModule(this)
            )
            .build()
            .inject(this)
    }

    private fun limitZoom(googleMap: LabMap) {
        // After fitting bounds, any zoom above 21 is set back to 21.
        if (googleMap.currentZoom() > 21.0) {
            googleMap.setZoom(21.0, 0.0)
        }
    }

}
