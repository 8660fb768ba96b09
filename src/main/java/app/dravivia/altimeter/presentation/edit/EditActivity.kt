/*
 * Shows a finished trip for review before it is saved or discarded. The activity injects a
 * presenter and router, registers itself as the presenter's view, and the presenter then calls
 * back into the view methods to draw the header, stats, route and markers. A trip stored through
 * the companion before launch is saved once in onCreate. The map is created asynchronously, so map
 * drawing only takes effect after onMapReady has stored it. Binding SkiService wires the service's
 * listener to the presenter and switches the presenter's saving flag.
 */
package app.dravivia.altimeter.presentation.edit

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.utils.BillingHelper
import app.dravivia.labtrackercore.core.entities.trip.LABTrip
import app.dravivia.labtrackercore.core.entities.trip.LABTripPoint
import app.dravivia.labtrackercore.core.entities.trip.LABWaypoint
import app.dravivia.labtrackercore.module.photo.Photo

import com.quanoria.android.apps.maps.views.LabLatLng
import com.quanoria.android.apps.maps.views.LabMap
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import java.util.ArrayList

import javax.inject.Inject

import component.DaggerEditComponent
import injection.EditModule
import layout.ViewIds
import maplayers.MapLayer
import mapoptions.MarkerOptions
import mapoptions.OverlayOptions
import mapoptions.PolylineOptions
import mapoptions.TileSourceOptions
import permissions.PermissionCallback
import permissions.PermissionResult
import snapshot.SnapshotHelper

class EditActivity : AppCompatActivity(),
        EditView,
        PermissionCallback {

    @Inject
    lateinit var presenter: EditPresenter
    @Inject
    lateinit var router: EditRouter

    /**
     * Null until the LabMap.create callback fires; every map call below uses ?. so drawing
     * requested before then is silently dropped.
     */
    var map: LabMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_edit)

        // Must run before attachView, because presenter and router are lateinit and reading them
        // earlier throws UninitializedPropertyAccessException.
        injectDependencies()
        presenter.attachView(this, this)

        presenter.setRouter(router)

        // The pending trip is cleared after saving so a later recreation of this activity does not
        // save it a second time.
        pendingTrip?.let {
            presenter.save(it)
            pendingTrip = null
        }
    }

    private fun injectDependencies() {
        DaggerEditComponent.builder().editModule(EditModule(this)).build().inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so an entitlement gained while the activity was paused hides the
        // ad when the user returns.
        loadAds()
    }

    override fun loadAds() {
        if (BillingHelper.instance.isEntitled()) {
            findViewById<AdView>(ViewIds.adView).visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(ViewIds.adView).loadAd(adRequest)
        }
    }

    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun onStop() {
        super.onStop()

        presenter.hideProgress()
    }

    override fun showHeader(drawable: Int, title: String) {
        findViewById<ImageView>(ViewIds.sportIcon).setImageResource(drawable)
        findViewById<TextView>(ViewIds.sportName).text = title
    }

    override fun setupToolbar(title: String) {
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        // The non-null assertion holds because setSupportActionBar on the line above has just
        // installed the toolbar as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        findViewById<Toolbar>(ViewIds.toolbar).title = title

        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            router.close()
        }
    }

    override fun onPermissionsResult(permissions: PermissionResult) {
    }

    override fun setupMap(tracks: MutableList<MapLayer>?) {

        LabMap.create(findViewById<ViewGroup>(R.id.activityEditMapView), TileSourceOptions().setUrl(
                "https://maps.tiles.example/planet/"), object : LabMap.OnMapReadyListener {
            override fun onMapReady(map: LabMap) {
                this@EditActivity.map = map

                // Each layer becomes an overlay built from its source. An exception while building
                // or adding one layer is caught, so the remaining layers and the piste tiles are
                // still added.
                tracks?.forEach {
                    try {
                        val overlay = OverlayOptions()
                        overlay.setSource(it.source)

                        map.addOverlay(overlay)

                    } catch (e: Exception) {
                        // a layer that cannot be drawn is skipped
                    }
                }

                // A second tile source for pistes is stacked above the base tiles, covering zoom 0
                // to 18 with png tiles.
                val pistesSource = TileSourceOptions()

                pistesSource.setMinZoom(0)
                pistesSource.setMaxZoom(18)
                pistesSource.setFileExtension("png")
                pistesSource.setUrl("https://www.opensnowmap.org/pistes/")

                map.addTileSource(pistesSource)


                // Called only after all overlays and tile sources are in place, so the presenter
                // draws the route and markers onto a map that already exists.
                presenter.onMapReady()
            }

        })

    }

    override fun drawRoute(tripPoints: MutableList<LABTripPoint>) {
        val route = PolylineOptions()

        val lineWidth = resources.getDimensionPixelSize(R.dimen.map_route_width)

        route.setWidth(lineWidth)
        route.setColor(ContextCompat.getColor(this, android.R.color.black))

        // Each trip point becomes one polyline vertex, in list order.
        for (point in tripPoints) {
            route.addPoint(LabLatLng(point.latitude, point.longitude))
        }

        map?.addPolyline(route)
    }

    override fun setupButtons() {
        findViewById<LinearLayout>(ViewIds.sportLayout).setOnClickListener {
            presenter.chooseSport()
        }

        findViewById<AppCompatButton>(ViewIds.saveButton).setOnClickListener {
            // When a snapshot is possible, saving is deferred to the snapshot callback, and the
            // notes are read only when that callback runs. If the map is still null, this click
            // saves nothing. Otherwise the save happens at once with a null image.
            if (SnapshotHelper.canTakeSnapshot(this)) {
                val map = this.map
                if (map != null) {
                    map.takeSnapshot { image ->
                        val notes: String = findViewById<EditText>(ViewIds.notesEditText).text.toString()
                        presenter.saveWithImage(notes, image)
                    }
                }
            } else {
                presenter.saveWithImage(findViewById<EditText>(ViewIds.notesEditText).text.toString(), null)
            }
        }
        findViewById<AppCompatButton>(ViewIds.discardButton).setOnClickListener {
            presenter.discard()
        }
    }

    override fun zoomToTrack(mTripPoints: MutableList<LABTripPoint>) {
        // An empty list returns early, so fitBounds is never called without points.
        if (mTripPoints.size == 0) {
            return
        }

        val latLngs: MutableList<LabLatLng> = ArrayList()
        for (point in mTripPoints) {
            latLngs.add(LabLatLng(point.latitude, point.longitude))
        }

        // Zero padding fits the bounds edge to edge.
        map?.fitBounds(latLngs.toMutableList(), 0.0)
    }

    override fun addWaypointMarker(waypoint: LABWaypoint) {

        // The waypoint object is attached as the marker tag, the title is the localized waypoint
        // string, and the snippet is the waypoint description. If the map or the marker is null,
        // the also block is skipped.
        this.map?.addMarker(createMarker(waypoint.latitude, waypoint.longitude, 2131231072))
                ?.also {
                    it.setTag(waypoint)
                    it.setTitle(this.getString(R.string.waypoint))
                    it.setSnippet(waypoint.description)
                }
    }

    override fun addFinishMarker(latitude: Double, longitude: Double) {
        map?.addMarker(createMarker(latitude, longitude, 2131231067))
    }

    override fun addStartMarker(latitude: Double, longitude: Double) {
        map?.addMarker(createMarker(latitude, longitude, 2131231070))
    }

    override fun addPhotoMarker(latitude: Double, longitude: Double, photo: Photo) {
        // The Photo is attached as the marker tag so it can be recovered from the marker later.
        map?.addMarker(createMarker(latitude, longitude, 2131231069))
                ?.also { it.setTag(photo) }
    }

    override fun bindSkiService() {
        Log.d("EDIT_ACTIVITY", "bindService")
        // BIND_AUTO_CREATE creates the service if it is not running. The result arrives
        // asynchronously through mServiceConnection.
        bindService(Intent(this, SkiService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun unbindSkiService() {
        // The saving flag is reset here because unbindService does not trigger
        // onServiceDisconnected, which fires only when the connection is lost unexpectedly.
        unbindService(mServiceConnection)
        presenter.setSaving(false)
    }

    /**
     * The icon bitmap is decoded from the given resource id on every call; nothing is cached.
     */
    private fun createMarker(latitude: Double, longitude: Double, resId: Int) = MarkerOptions().also {
        it.setPosition(LabLatLng(latitude, longitude))

        val bitmap = BitmapFactory.decodeResource(resources, resId)
        it.setIcon(bitmap)
    }

    override fun showStats(mTime: SpannableString, mDistance: SpannableString, mAvgPace: SpannableString) {
        findViewById<TextView>(ViewIds.timeText).text = mTime
        findViewById<TextView>(ViewIds.distanceText).text = mDistance
        findViewById<TextView>(ViewIds.avgPaceText).text = mAvgPace
    }


    /**
     * The cast assumes the binder is SkiService.LocalBinder. On connect, the service is stored in
     * the presenter before the presenter reads it back to register itself as listener, so this
     * order must stay.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {

            val mSkiService = (binder as SkiService.LocalBinder).getService()
            presenter.setSkiService(mSkiService)
            presenter.getSkiService().setListener(presenter)
            presenter.setSaving(true)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // On an unexpected loss, the presenter's listener is detached from the service and
            // saving is turned off.
            presenter.getSkiService().setListener(null)
            presenter.setSaving(false)
        }
    }

    companion object {
        /**
         * Lives in the companion, so it outlives any activity instance. Only one trip is held: a
         * second startWithTrip before onCreate overwrites the first.
         */
        private var pendingTrip: LABTrip? = null

        fun startWithTrip(labTrip: LABTrip) {
            this.pendingTrip = labTrip
        }
    }
}
