/*
 * Drives the trip edit screen. `save` takes a trip and shows its stats and activity type on the
 * attached view. `onMapReady` draws its track, waypoints and elevation. `saveWithImage` stores a
 * name and an optional PNG image, then persists the trip. Dagger fills the repositories and
 * services in `init`. `attach` must run before anything reads `contextRef`, `setRouter` before any
 * router call, and `trip` must be assigned before `onMapReady`, `chooseSport` or `saveWithImage`.
 * Loading and saving run on IO inside a Main-based scope, then hop back to Main for view and
 * router updates.
 */
package app.dravivia.altimeter.presentation.edit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.models.core.Address
import app.dravivia.altimeter.service.MapPresenterCallbacks
import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.DisplayUtils
import app.dravivia.altimeter.utils.ElevationDataState
import app.dravivia.labtrackercore.core.const_.ActivityType
import app.dravivia.labtrackercore.core.const_.TripState
import app.dravivia.labtrackercore.core.entities.trip.LABQuickTrip
import app.dravivia.labtrackercore.core.entities.trip.LABTrip
import app.dravivia.labtrackercore.core.entities.trip.LABTripPoint
import app.dravivia.labtrackercore.core.entities.trip.LABWaypoint
import com.fenvinia.tripsbusiness.repository.OfflineMapsRepository
import com.fenvinia.tripsbusiness.repository.TripsRepository
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.maps.model.LatLng
import component.DaggerPresenterComponent
import editmodule.EditModule
import mappers.TripMapper
import presentermodule.PresenterModule
import settings.Preferences
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter of the trip edit screen
 */
class EditPresenter : EditContract, MapPresenterCallbacks {

    /**
     * Assigned only by `setRouter`; as a lateinit, any router call before that throws.
     */
    private lateinit var router: EditRouter
    //injected by Dagger
    internal lateinit var offlineMapsRepository: OfflineMapsRepository
    internal lateinit var preferences: Preferences
    internal lateinit var tripsRepository: TripsRepository

    /**
     * Held weakly so the presenter does not keep the context alive. Most callers skip their work
     * when `get()` returns null, but `showTrack` requires a live context.
     */
    private lateinit var contextRef: WeakReference<Context>

    internal lateinit var skiService: SkiService
    private var view: EditView? = null
    lateinit var trip: LABTrip

    private val job = Job()
    /**
     * Plain `launch` calls in this scope run on Main, which is why nested launches are used to
     * return from IO work.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    internal lateinit var displayUtils: DisplayUtils

    /**
     * Gates persisting in `endSavingActivity` and stopping the trip in `discard`. When false,
     * `endSavingActivity` only shows progress.
     */
    var saving: Boolean = false

    init {
        injectDependencies()
    }

    private fun stopSkiService() {
        skiService.stop()
    }


    private fun updateActivityTitle() {
        contextRef.get()?.let {
            view?.showStats(
                displayUtils.formatDuration(it, trip.duration()),
                displayUtils.formatDistance(it, trip.distance()),
                displayUtils.formatElevation(it, trip.elevationGain())
            )
        }
        val sportIcon: Int
        var sportTypeName = ""
        // `activityType()` is used as an index into `ActivityType.values()`, so an index outside
        // that range throws. Types not listed below get the hiking icon and name.
        when (ActivityType.values()[trip.activityType()]) {
            ActivityType.HIKING -> {
                sportIcon = R.drawable.ic_activity_hiking
                // The name falls back to an empty string when the context is gone.
                sportTypeName = contextRef.get()?.getString(R.string.hiking) ?: ""
            }
            ActivityType.CYCLING -> {
                sportIcon = R.drawable.ic_activity_cycling
                sportTypeName = contextRef.get()?.getString(R.string.cycling) ?: ""
            }
            ActivityType.WALKING -> {
                sportIcon = R.drawable.ic_walk
                sportTypeName = contextRef.get()?.getString(R.string.walking) ?: ""
            }
            ActivityType.RUNNING -> {
                sportIcon = R.drawable.ic_running
                sportTypeName = contextRef.get()?.getString(R.string.running) ?: ""
            }
            else -> {
                sportIcon = R.drawable.ic_activity_hiking
                sportTypeName = contextRef.get()?.getString(R.string.hiking) ?: ""
            }
        }

        view?.setActivityType(sportIcon, sportTypeName)
    }

    private fun showTrack(points: List<LABTripPoint>, waypoints: List<LABWaypoint>?) {
        // With maps disabled, start, end and photo markers are skipped, but waypoints and
        // elevation are still shown.
        val isMapsEnabled = AppPreferences(contextRef.get()!!).isMapEnabled()
        if (isMapsEnabled) {
            points.firstOrNull()?.let {
                view?.showStart(it.latitude(), it.longitude())
            }
            points.lastOrNull()?.let {
                view?.showEnd(it.latitude(), it.longitude())
            }
        }
        // Only points with photos get a segment marker, and that marker uses the point's last
        // photo.
        points.forEach {
            if (isMapsEnabled && it.photos().isNotEmpty()) {
                view?.showSegment(it.latitude(), it.longitude(), it.photos().last())
            }
        }
        waypoints?.forEach {
            view?.showWaypoint(it)
        }
        // The cast needs the runtime list to be mutable; a read-only list would throw
        // `ClassCastException`.
        view?.showElevation(points as MutableList<LABTripPoint>)
    }

    private fun endSavingActivity() {
        router.showProgress()
        if (saving) {
            //saving trip
            val labTrip = skiService.stopTrip()
            scope.launch(Dispatchers.IO) {
                val roomTrip = TripMapper.toEntity(labTrip, preferences.userId())
                tripsRepository.saveTrip(roomTrip, false)
                scope.launch {
                    contextRef.get()?.let {
                        // Both broadcasts are sent only while the context is alive, but the dialog
                        // is dismissed and the router closed either way.
                        LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("show_inter"))
                        LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("end_test_writing"))
                    }
                    router.dismissDialog()
                    router.close()
                }

            }
        }
    }

    private fun injectDependencies() {
        // Injects the fields marked as Dagger-supplied, using the app instance and this presenter.
        DaggerPresenterComponent.builder()
            .presenterModule(PresenterModule(BaseApp.getInstance()))
            .editModule(EditModule(this))
            .build().inject(this)
    }


    override fun attach(view: EditView, context: Context) {
        this.view = view
        contextRef = WeakReference(context)

        // Maps are loaded off the main thread, then handed to the view on Main.
        scope.launch(Dispatchers.IO) {
            val maps = offlineMapsRepository.loadMaps()
            // Switches back to the scope's Main dispatcher to update the view.
            scope.launch {
                view.showMaps(maps)
            }
        }

    }

    override fun chooseSport() {
        // The picker returns the chosen type index, which is stored on the trip before the title
        // and stats are refreshed.
        router.showActivityPicker {
            trip.setActivityType(it)
            updateActivityTitle()
        }
    }

    override fun discard() {
        // After confirmation, the trip is stopped only while saving, but the service is stopped
        // and the screen closed in every case.
        router.showAreYouSureDeleteDialog {
            if (saving) {
                skiService.stopTrip()
            }
            stopSkiService()
            router.close()
        }

    }

    override fun onMapReady() {
        println("MAP IS READY")
        val labTrip = trip
        showTrack(labTrip.points(), labTrip.waypoints())
        view?.showTrackPoints(trip.points())
    }

    /**
     * Does not persist anything. It only stores the trip and switches the view into a progress
     * state; persisting happens in `saveWithImage`.
     */
    override fun save(trip: LABTrip) {
        this.trip = trip
        view?.showProgress()
        view?.setProgressMessage(contextRef.get()?.getString(R.string.save_activity) ?: "")
        view?.hideButtons()
        updateActivityTitle()
    }

    override fun restoreButtons() {
        view?.showButtons()
    }

    override fun hideProgress() {
        view?.hideProgress()
    }

    override fun saveWithImage(name: String, image: Bitmap?) {
        trip.setName(name)
        image?.let { img ->
            val bos = ByteArrayOutputStream()
            // Android ignores the quality value for PNG, which is lossless.
            img.compress(Bitmap.CompressFormat.PNG, 90, bos)
            val tripImage = bos.toByteArray()
            trip.setImage(tripImage)
            Log.d(TAG, "FINISH")
        }
        // Runs whether or not an image was given.
        endSavingActivity()
    }

    override fun setRouter(router: EditRouter) {
        this.router = router
    }

    /**
     * This and the next two callbacks are required by `MapPresenterCallbacks` and do nothing here.
     */
    override fun onValueChanged(value: Float, flag: Boolean) {

    }

    override fun onValuesChanged(first: Float, second: Float) {

    }

    override fun onReset() {

    }

    companion object {
        private val TAG = EditPresenter::class.java.simpleName
    }
}
