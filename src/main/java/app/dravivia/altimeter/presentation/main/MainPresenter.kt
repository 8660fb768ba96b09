/*
 * Acts as the presenter for the main tracking screen: it takes events from the view and location
 * or elevation updates from the tracking service, and turns both into view updates and router
 * navigation. Dagger fills the injected fields in the constructor. attachView and attachRouter
 * must run before onCreate and before any callback, because nearly every method reads view,
 * router, context or userPreferences. The owner sets isBound and skiService, and most service
 * calls are guarded by isBound. Local broadcasts, a resume timer and coroutines on a single job
 * are shared state, and onViewDestroyed tears them all down.
 */
package app.dravivia.altimeter.presentation.main

import activityicons.getActivityIcon
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.telephony.SmsManager
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.models.core.Address
import app.dravivia.altimeter.service.MapPresenterCallbacks
import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.BillingHelper
import app.dravivia.altimeter.utils.DisplayUtils
import app.dravivia.altimeter.utils.ElevationDataState
import app.dravivia.altimeter.utils.ImageResizer
import app.dravivia.labtrackercore.core.const_.TripState
import app.dravivia.labtrackercore.core.entities.trip.LABQuickTrip
import app.dravivia.labtrackercore.core.entities.trip.LABTrip
import appmodule.AppModule
import auth.Authenticator
import com.fenvinia.premiumui.model.PremiumConfig
import com.fenvinia.tripsbusiness.model.ActivityType
import com.fenvinia.tripsbusiness.repository.AccountsRepository
import com.fenvinia.tripsbusiness.repository.TripsRepository
import com.fenvinia.tripsui.model.DataItemType
import com.fenvinia.tripsui.model.SegmentsViewDataUI
import com.fenvinia.tripsui.model.TripsUIConfig
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.maps.model.LatLng
import component.DaggerMainComponent
import entities.User
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mainmodule.MainModule
import org.jetbrains.anko.runOnUiThread
import result.ApiResult
import storage.Preferences
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import app.dravivia.labtrackercore.core.const_.ActivityType as LabActivityType

/**
 * One instance serves as both the view's presenter and the service's callback target, so service
 * updates and UI events change the same fields, such as tripState.
 */
class MainPresenter : MainPresenterContract, MapPresenterCallbacks {
    companion object {
        private val TAG: String = MainPresenter::class.java.simpleName
    }

    /**
     * Injected store that gets the signed-in user's email after a successful user fetch.
     */
    @Inject
    lateinit var preferences: Preferences

    /**
     * Source of the current user, read in fetchUser.
     */
    @Inject
    lateinit var accountsRepository: AccountsRepository

    /**
     * Used to sync trips when the screen is created and to look up trips left in progress.
     */
    @Inject
    lateinit var tripsRepository: TripsRepository

    /**
     * Gives the current user for the display-user broadcast.
     */
    @Inject
    lateinit var authenticator: Authenticator

    /**
     * Parent of every coroutine started from scope; cancelling it in onViewDestroyed stops all of
     * them together.
     */
    private val job: CompletableJob = Job()

    /**
     * Defaults to the main thread; blocking repository calls pass Dispatchers.IO explicitly and
     * switch back to Main before touching the view.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Assigned in attachView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: MainView

    /**
     * Assigned in attachRouter; onCreate and the broadcast receiver call it, so it must be
     * attached first.
     */
    private lateinit var router: MainRouter

    /**
     * Weak, so the presenter does not keep the screen's Context alive; get() can return null, and
     * callers either return early or assume it is still alive.
     */
    private lateinit var context: WeakReference<Context>

    /**
     * Set by the owner when the service connection changes; refreshData, updateMeasurements and
     * checkForTripsInProgress return early while it is false.
     */
    var isBound: Boolean = false

    /**
     * Assigned by the owner once bound; handleBackPress checks isInitialized before reading it.
     */
    lateinit var skiService: SkiService

    /**
     * True between onViewResumed and onViewPaused; the delayed timer task reads it to decide
     * whether to show the loading state.
     */
    var isResumed: Boolean = false
        private set

    /**
     * At most one pending timer; scheduleTimer cancels the previous one and onViewPaused clears
     * it.
     */
    private var timer: Timer? = null

    /**
     * When true, state changes leave the auto-pause dialog in place instead of dismissing it.
     */
    private var navigated: Boolean = false

    /**
     * Last trip state recorded from the service; handleBackPress falls back to it when skiService
     * was never assigned.
     */
    private var tripState: TripState = TripState.NOT_ACTIVE

    @Inject
    lateinit var bitmapUtils: ImageResizer

    @Inject
    lateinit var displayUtils: DisplayUtils

    /**
     * Created in attachView from the attached context, so every method that reads it depends on
     * attachView having run.
     */
    private lateinit var userPreferences: AppPreferences

    /**
     * Makes the in-progress trip lookup run at most once for this presenter, even though
     * onActivityResumed calls it on every resume.
     */
    private var tripCheckStarted: Boolean = false

    /**
     * Kept between createPhotoUri and the later activity result, so the captured image's location
     * is still known when the camera screen opens.
     */
    private var photoUri: Uri? = null

    /**
     * Handles the local broadcasts registered in registerReceivers by dispatching on the intent
     * action; an unknown or null action does nothing.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("SOS_TEST", "On receive")
            when (intent?.action) {
                "app.altimeter.USER_LOGOUT" -> onUserLoggedOut(null)
                "app.altimeter.REGISTERED_NEW_USER" -> fetchUser()
                "show_inter" -> view.showInterstitial()
                "app.altimeter.DISPLAY_USER" -> router.showUser(authenticator.getCurrentUser())
                "broadcast_sos_sent" -> {
                    Log.d("SOS_TEST", "GOT BROADCAST")
                    // For the SOS-sent action the receiver's result code selects the toast:
                    // RESULT_OK shows success, the four listed SmsManager errors show failure, and
                    // any other code shows nothing.
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            if (context != null)
                                view.showToast(context.getString(R.string.message_successfully_sent))
                        }
                        SmsManager.RESULT_ERROR_GENERIC_FAILURE,
                        SmsManager.RESULT_ERROR_RADIO_OFF,
                        SmsManager.RESULT_ERROR_NULL_PDU,
                        SmsManager.RESULT_ERROR_NO_SERVICE -> {
                            if (context != null)
                                view.showToast(context.getString(R.string.message_could_not_be_sent))
                        }
                    }
                }
            }
        }
    }

    init {
        createComponent()
    }

    /**
     * Builds the graph with a MainModule that receives this presenter and an AppModule built on
     * the application instance, then injects this object's fields.
     */
    private fun createComponent() {
        DaggerMainComponent.builder()
            .mainModule(MainModule(this))
            .appModule(AppModule(BaseApp.instance))
            .build()
            .inject(this)
    }

    /**
     * Unregisters the receivers, cancels all coroutines, then closes the view only when no trip is
     * running.
     */
    override fun onViewDestroyed(context: Context?) {
        Log.d("SYNCHRONIZATION_TEST", "ON DESTROY")
        if (context != null)
            unregisterReceivers(context)
        // After cancellation, any later scope.launch does nothing, so this presenter cannot be
        // reused after destruction.
        job.cancel()
        // Reading skiService before it is assigned throws; the catch covers that case, and then
        // the view is not closed.
        try {
            if (skiService != null) {
                if (skiService.getTripState() != TripState.NOT_ACTIVE) return
            } else {
                if (tripState != TripState.NOT_ACTIVE) return
            }
            view.close()
        }
        catch (E: Exception){

        }
    }

    /**
     * Removes this receiver for every action it was registered for in registerReceivers.
     */
    private fun unregisterReceivers(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    /**
     * Registers the same receiver once per action, six filters in total; attachView calls this
     * each time a view is attached.
     */
    private fun registerReceivers(context: Context) {
        LocalBroadcastManager.getInstance(context).apply {
            registerReceiver(receiver, IntentFilter("app.altimeter.REGISTERED_NEW_USER"))
            registerReceiver(receiver, IntentFilter("show_inter"))
            registerReceiver(receiver, IntentFilter("app.altimeter.DISPLAY_USER"))
            registerReceiver(receiver, IntentFilter("app.altimeter.USER_LOGOUT"))
            registerReceiver(receiver, IntentFilter("broadcast_sos_sent"))
            registerReceiver(receiver, IntentFilter("broadcast_sos_delivered"))
        }
    }

    /**
     * Assumes attachView and attachRouter have already run: checkOnboarding dereferences the
     * context, and the setup calls go straight to the view.
     */
    override fun onCreate() {
        super.onCreate()
        checkOnboarding()
        checkSosReminder()
        fetchUser()
        view.setupToolbar()
        view.setupViewPager()
        view.setupNavigationDrawer()
        view.setupRecordButton()
        view.setupWaypointButton()
        view.setupCameraButton()
        view.setupActivityTypeButton()
        view.setBitmapUtils(bitmapUtils)
        // The loading state stays visible until the view or the resume timer changes it.
        view.showServiceLoading()
        view.setupBanner()
        // The sync runs on the IO dispatcher, so it does not block setup of the view; it is
        // cancelled with job if the view is destroyed first.
        scope.launch(Dispatchers.IO) {
            tripsRepository.syncTrips()
        }
    }

    /**
     * Looks for unfinished saved trips only when the service is bound and has no trip of its own
     * (null or NOT_ACTIVE). The flag is set before the query, so an empty result still stops later
     * checks. Otherwise the first trip and the whole list go to the router dialog on the main
     * thread.
     */
    private fun checkForTripsInProgress() {
        if (tripCheckStarted) return
        if (!isBound) return
        val trip = skiService.getTrip()
        if (trip == null || trip.getState() == TripState.NOT_ACTIVE) {
            tripCheckStarted = true
            scope.launch(Dispatchers.IO) {
                val tripsList = tripsRepository.getTripsInProgress()
                tripsList.firstOrNull()?.let { tripInProgress ->
                    scope.launch(Dispatchers.Main) {
                        router.showTripInProgressDialog(tripInProgress, tripsList)
                    }
                }
            }
        }
    }

    /**
     * Barometer readings are forwarded only while the barometer option is on; isBarometer is
     * passed through unchanged.
     */
    override fun onElevationChanged(elevation: Float, isBarometer: Boolean) {
        if (userPreferences.isBarometerEnabled())
            view.getElevationFragment()?.getPresenter()?.showBarometerElevation(elevation, isBarometer)
    }

    /**
     * The combined current elevation goes to both the elevation and gauge fragments; each chain is
     * skipped if its fragment or presenter is null.
     */
    override fun onCurrentElevationChanged(elevation: Float) {
        view.getElevationFragment()?.getPresenter()?.showElevation(elevation)
        view.getGaugeFragment()?.getPresenter()?.showElevation(elevation)
    }

    /**
     * This and onDisplayRequested both show the disabled-GPS state.
     */
    override fun onDisplayRequestedAgain() {
        view.showGpsDisabled()
    }

    /**
     * The measurement callbacks each forward one value to the measurements fragment without any
     * formatting.
     */
    override fun onSpeedChanged(speed: Float) {
        view.getMeasurementsFragment()?.getPresenter()?.showAvgSpeed(speed)
    }

    override fun onMaxSpeedChanged(speed: Float) {
        view.getMeasurementsFragment()?.getPresenter()?.showMaxSpeed(speed)
    }

    override fun onPaceChanged(pace: Float) {
        view.getMeasurementsFragment()?.getPresenter()?.showPace(pace)
    }

    override fun onCaloriesChanged(calories: Float) {
        view.getMeasurementsFragment()?.getPresenter()?.showCalories(calories)
    }

    override fun onAltitudeChanged(altitude: Float) {
        view.getGaugeFragment()?.getPresenter()?.updateAltitude(altitude)
    }

    /**
     * Max is shown before min; both go to the elevation fragment only.
     */
    override fun onElevationRangeChanged(minElevation: Float, maxElevation: Float) {
        view.getElevationFragment()?.getPresenter()?.showMaxElevation(maxElevation)
        view.getElevationFragment()?.getPresenter()?.showMinElevation(minElevation)
    }

    /**
     * Ignored while the elevation API option is off; otherwise the loading indicator is hidden
     * before the value is shown.
     */
    override fun onApiElevationChanged(elevation: Float) {
        if (userPreferences.isElevationApiEnabled()) {
            view.getElevationFragment()?.getPresenter()?.hideApiLoading()
            view.getElevationFragment()?.getPresenter()?.showApiElevation(elevation)
        }
    }

    override fun onGpsElevationChanged(elevation: Float) {
        if (userPreferences.isGpsEnabled())
            view.getElevationFragment()?.getPresenter()?.showGpsElevation(elevation)
    }

    /**
     * Only NOT_ACTIVE and LOADING change the UI here; any other state leaves it as it is, and
     * nothing happens while the option is off.
     */
    override fun onApiElevationStateChanged(elevationState: ElevationDataState) {
        if (userPreferences.isElevationApiEnabled()) {
            when (elevationState) {
                ElevationDataState.NOT_ACTIVE -> view.getElevationFragment()?.getPresenter()?.showApiInactive()
                ElevationDataState.LOADING -> view.getElevationFragment()?.getPresenter()?.showApiLoading()
                else -> {}
            }
        }
    }

    /**
     * Only the formatted duration is updated here; the other trip info fields are left alone.
     */
    override fun onTimeChanged(time: Long, pausedTime: Long) {
        view.showTripInfo(time = displayUtils.formatDuration(time))
    }

    /**
     * Refreshes duration, distance and elevation gain, then redraws the chart. Distance formatting
     * needs a live context, so this assumes the screen still exists.
     */
    override fun onTripUpdated(trip: LABTrip) {
        view.showTripInfo(
            time = displayUtils.formatDuration(trip.getDuration()),
            distance = displayUtils.formatDistance(context.get()!!, trip.getTotalDistance()),
            elevationGain = displayUtils.formatDistance(context.get()!!, trip.getElevationGain())
        )
        view.getChartFragment()?.getPresenter()?.showElevationChart(trip.getElevationPoints())
    }

    override fun onQuickTripUpdated(quickTrip: LABQuickTrip) {
    }

    override fun onAddressChanged(address: Address) {
    }

    override fun onTripStateChanged(tripState: TripState) {
    }

    override fun onCurrentSpeedChanged(speed: Float) {
    }

    /**
     * Records the new state even when the context is gone, then rebuilds the buttons and labels on
     * the UI thread, because the service may call this from another thread. The same UI rules are
     * repeated in refreshData.
     */
    override fun onTripStateUpdated(tripState: TripState) {
        this.tripState = tripState
        when (tripState) {
            TripState.NOT_ACTIVE -> {
                // If the context has been collected, the UI update is skipped but tripState is
                // already updated.
                val ctx = context.get() ?: return
                ctx.runOnUiThread {
                    if (!navigated)
                        router.dismissAutoPauseDialog()
                    view.stopPausedAnimation()
                    view.showRecordButton()
                    view.hideSaveButton()
                    view.hideDeleteButton()
                    view.disableWaypointButton()
                    view.hidePausedLabel()
                    view.resetTripInfo()
                    // Resetting the three fragment presenters clears the values left over from the
                    // finished trip.
                    view.getMeasurementsFragment()?.getPresenter()?.resetValues()
                    view.getElevationFragment()?.getPresenter()?.resetValues()
                    view.getChartFragment()?.getPresenter()?.resetValues()
                }
            }
            TripState.PAUSED -> {
                val ctx = context.get() ?: return
                ctx.runOnUiThread {
                    if (!navigated)
                        router.dismissAutoPauseDialog()
                    view.startPausedAnimation()
                    view.showResumeButton()
                    view.showSaveButton()
                    view.showDeleteButton()
                    view.disableWaypointButton()
                    view.showPausedLabel()
                }
            }
            // Unlike PAUSED, auto-pause opens the dialog instead of dismissing it; the buttons and
            // label match PAUSED.
            TripState.AUTOPAUSED -> {
                val ctx = context.get() ?: return
                ctx.runOnUiThread {
                    router.showAutoPauseDialog()
                    view.startPausedAnimation()
                    view.showResumeButton()
                    view.showSaveButton()
                    view.showDeleteButton()
                    view.disableWaypointButton()
                    view.showPausedLabel()
                }
            }
            // While recording, the waypoint button is enabled and the save and delete buttons are
            // hidden.
            TripState.ACTIVE -> {
                val ctx = context.get() ?: return
                ctx.runOnUiThread {
                    if (!navigated)
                        router.dismissAutoPauseDialog()
                    view.stopPausedAnimation()
                    view.showPauseButton()
                    view.hideSaveButton()
                    view.hideDeleteButton()
                    view.enableWaypointButton()
                    view.hidePausedLabel()
                }
            }
            else -> return
        }
    }

    /**
     * Both formatters take latitude and longitude together; nothing is shown once the context is
     * gone.
     */
    override fun onLocationChanged(latLng: LatLng) {
        val ctx = context.get()
        if (ctx != null) {
            view.getCoordinatesFragment()?.getPresenter()
                ?.showLatitude(displayUtils.formatLatitude(ctx, latLng.latitude, latLng.longitude))
            view.getCoordinatesFragment()?.getPresenter()
                ?.showLongitude(displayUtils.formatLongitude(ctx, latLng.latitude, latLng.longitude))
        }
    }

    /**
     * Requires a non-null context: the !! throws on null before the receivers are registered. Only
     * a weak reference to the context is kept.
     */
    override fun attachView(view: MainView, context: Context?) {
        this.view = view
        this.context = WeakReference(context)
        userPreferences = AppPreferences(context!!)

        registerReceivers(context)
    }

    override fun attachRouter(router: MainRouter) {
        this.router = router
    }

    /**
     * Creates its own AppPreferences from the context instead of using userPreferences, and opens
     * the intro screen when onboarding is still needed.
     */
    private fun checkOnboarding() {
        if (AppPreferences(context.get()!!).isOnboardingNeeded()) {
            router.openIntroScreen()
        }
    }

    /**
     * Prompts at most once for an SOS phone number, and only after at least one SOS use with no
     * phone stored. The shown flag is saved before the dialog opens, so closing it without an
     * answer still counts.
     */
    private fun checkSosReminder() {
        if (userPreferences.isSosPromptShown())
            return

        if (userPreferences.getSosCount() >= 1) {
            if (userPreferences.getSosPhone().isEmpty()) {
                userPreferences.setSosPromptShown(true)
                // Whatever the user enters is saved; an empty entry also turns SOS off if it was
                // on, so SOS is never left on without a number.
                router.showRescuePhoneNumberDialog {
                    phone ->
                    userPreferences.setSosPhone(phone)
                    if (phone.isEmpty() && userPreferences.isSosEnabled())
                        userPreferences.setSosEnabled(false)
                }
            }
        }
    }

    // Shows the loading state if the service is still not bound 1.5 s after resuming
    private fun scheduleTimer() {
        // Replaces any pending timer. The task runs on the Timer's own thread, not the main
        // thread, and checks the flags at run time, so a pause or bind within the 1.5 s skips it.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (isResumed && !isBound) {
                    view.showServiceLoading()
                }
            }
        }, 1500L)
    }

    /**
     * Used after deletion to clear the service's trip; it calls skiService without checking
     * isBound.
     */
    private fun resetTrip() {
        skiService.resetTrip()
    }

    /**
     * Fetches the user on the IO dispatcher. A failure is only printed. On success the user goes
     * to the application object, a non-empty email is saved to preferences, and the view refreshes
     * the user info on Main.
     */
    private fun fetchUser() {
        println("Get user")
        scope.launch(Dispatchers.IO) {
            when (val result = accountsRepository.getUser()) {
                is ApiResult.Failure -> {
                    println("Get user FAIL")
                }
                is ApiResult.Success -> {
                    val user = result.value
                    println("Get user success ${user.name}")
                    BaseApp.instance.setUser(user)
                    val email = user.email
                    if (email != null && email.isNotEmpty())
                        preferences.putString(email)
                    scope.launch(Dispatchers.Main) {
                        view.updateUserInfo()
                    }
                }
            }
        }
    }

    fun onUserLoggedOut(user: User?) {
    }

    /**
     * Starts GPS through the service with the host activity, and starts location updates only for
     * non-recording states. onViewPaused stops the updates for the same three states. Then the
     * screen is rebuilt and the in-progress check runs.
     */
    override fun onActivityResumed(activity: Activity) {
        skiService.startGps(activity, 10004)
        when (skiService.getTripState()) {
            TripState.NOT_ACTIVE, TripState.PAUSED, TripState.AUTOPAUSED -> skiService.startLocationUpdates()
            else -> {}
        }

        refreshData()
        checkForTripsInProgress()
    }

    /**
     * Rebuilds the whole screen from the service's current snapshot, for example after resuming,
     * because callbacks may have been missed while paused. It does nothing until the service is
     * bound.
     */
    private fun refreshData() {
        if (!isBound) return
        val elevationData = skiService.getElevationData()

        // GPS elevation
        if (!userPreferences.isGpsEnabled()) {
            view.getElevationFragment()?.getPresenter()?.showGpsDisabled()
        } else {
            elevationData.getGpsElevation()?.let { elevation ->
                view.getElevationFragment()?.getPresenter()?.showGpsElevation(elevation.toFloat())
            }
        }

        // Elevation API
        if (!userPreferences.isElevationApiEnabled()) {
            view.getElevationFragment()?.getPresenter()?.showApiDisabled()
        } else {
            elevationData.getApiElevation()?.let { elevation ->
                view.getElevationFragment()?.getPresenter()?.showApiElevation(elevation.toFloat())
            }
        }

        // Barometer elevation
        if (!userPreferences.isBarometerEnabled()) {
            view.getElevationFragment()?.getPresenter()?.showBarometerDisabled()
        } else {
            // The barometer value is shown together with its calibration flag, as in
            // onElevationChanged.
            elevationData.getBarometerElevation()?.let { elevation ->
                view.getElevationFragment()?.getPresenter()
                    ?.showBarometerElevation(elevation.toFloat(), elevationData.isBarometerCalibrated())
            }
        }

        elevationData.getElevation()?.let { elevation ->
            view.getElevationFragment()?.getPresenter()?.showElevation(elevation.toFloat())
        }

        // Only NOT_ACTIVE is shown for each source state; other states leave the fragments as they
        // are.
        when (elevationData.getGpsState()) {
            ElevationDataState.NOT_ACTIVE -> view.getElevationFragment()?.getPresenter()?.showGpsInactive()
            else -> {}
        }
        when (elevationData.getApiState()) {
            ElevationDataState.NOT_ACTIVE -> view.getElevationFragment()?.getPresenter()?.showApiInactive()
            else -> {}
        }
        when (elevationData.getBarometerState()) {
            ElevationDataState.NOT_ACTIVE -> view.getElevationFragment()?.getPresenter()?.showBarometerInactive()
            else -> {}
        }

        // Trip statistics are shown only for a trip that is under way; a NOT_ACTIVE trip is reset
        // further below.
        val trip = skiService.getTrip()
        trip?.let {
            if (it.getState() != TripState.NOT_ACTIVE) {
                view.getMeasurementsFragment()?.getPresenter()?.showAvgSpeed(it.getAvgSpeed())
                view.getMeasurementsFragment()?.getPresenter()?.showMaxSpeed(it.getMaxSpeed())
                view.getMeasurementsFragment()?.getPresenter()?.showPace(it.getAvgPace())
                view.getMeasurementsFragment()?.getPresenter()?.showCalories(it.getCalories())
                view.getElevationFragment()?.getPresenter()?.showMaxElevation(it.getMaxElevation())
                view.getElevationFragment()?.getPresenter()?.showMinElevation(it.getMinElevation())
                view.getChartFragment()?.getPresenter()?.showElevationChart(it.getElevationPoints())
            }
        }

        skiService.getElevationData().getAltitude()?.let { altitude ->
            view.getGaugeFragment()?.getPresenter()?.updateAltitude(altitude.toFloat())
        }

        skiService.getElevationData().getElevation()?.let { elevation ->
            view.getElevationFragment()?.getPresenter()?.showElevation(elevation.toFloat())
            view.getGaugeFragment()?.getPresenter()?.showElevation(elevation.toFloat())
        }

        // Applies the same state-to-UI rules as onTripStateUpdated, but calls the view directly.
        // With no trip, the reset runs through runOnUiThread and only when the context is still
        // alive.
        if (trip != null) {
            when (trip.getState()) {
                TripState.NOT_ACTIVE -> {
                    if (!navigated)
                        router.dismissAutoPauseDialog()
                    view.showRecordButton()
                    view.hideSaveButton()
                    view.hideDeleteButton()
                    view.resetTripInfo()
                    view.getMeasurementsFragment()?.getPresenter()?.resetValues()
                    view.getElevationFragment()?.getPresenter()?.resetValues()
                    view.getChartFragment()?.getPresenter()?.resetValues()
                    view.disableWaypointButton()
                    view.hidePausedLabel()
                    view.stopPausedAnimation()
                }
                TripState.PAUSED -> {
                    if (!navigated)
                        router.dismissAutoPauseDialog()
                    view.showResumeButton()
                    view.showSaveButton()
                    view.showDeleteButton()
                    view.disableWaypointButton()
                    view.showPausedLabel()
                    view.startPausedAnimation()
                }
                TripState.AUTOPAUSED -> {
                    router.showAutoPauseDialog()
                    view.showResumeButton()
                    view.showSaveButton()
                    view.showDeleteButton()
                    view.disableWaypointButton()
                    view.showPausedLabel()
                    view.startPausedAnimation()
                }
                TripState.ACTIVE -> {
                    if (!navigated)
                        router.dismissAutoPauseDialog()
                    view.showPauseButton()
                    view.hideSaveButton()
                    view.hideDeleteButton()
                    view.enableWaypointButton()
                    view.hidePausedLabel()
                    view.stopPausedAnimation()
                }
                else -> {}
            }
        } else {
            context.get()?.let { ctx ->
                ctx.runOnUiThread {
                    if (!navigated)
                        router.dismissAutoPauseDialog()
                    view.showRecordButton()
                    view.hideSaveButton()
                    view.resetTripInfo()
                    view.getMeasurementsFragment()?.getPresenter()?.resetValues()
                    view.getElevationFragment()?.getPresenter()?.resetValues()
                    view.getChartFragment()?.getPresenter()?.resetValues()
                }
            }
        }

        // The address is formatted only when the service has one; otherwise null is passed for it.
        // Any other case clears the trip info and the three fragments.
        if (trip != null && trip.getState() != TripState.NOT_ACTIVE) {
            val address = if (skiService.getElevationData().getAddress() != null) {
                displayUtils.formatAddress(skiService.getElevationData().getAddress()!!)
            } else {
                null
            }
            view.showTripInfo(
                address = address,
                time = displayUtils.formatDuration(trip.getDuration()),
                distance = displayUtils.formatDistance(context.get()!!, trip.getTotalDistance()),
                elevationGain = displayUtils.formatDistance(context.get()!!, trip.getElevationGain())
            )
        } else {
            view.resetTripInfo()
            view.getMeasurementsFragment()?.getPresenter()?.resetValues()
            view.getElevationFragment()?.getPresenter()?.resetValues()
            view.getChartFragment()?.getPresenter()?.resetValues()
        }
    }

    /**
     * Updates only the four measurement values, and only for a bound service with a trip under
     * way.
     */
    override fun updateMeasurements() {
        if (!isBound) return
        val trip = skiService.getTrip()
        if (trip != null && trip.getState() != TripState.NOT_ACTIVE) {
            view.getMeasurementsFragment()?.getPresenter()?.showAvgSpeed(trip.getAvgSpeed())
            view.getMeasurementsFragment()?.getPresenter()?.showMaxSpeed(trip.getMaxSpeed())
            view.getMeasurementsFragment()?.getPresenter()?.showPace(trip.getAvgPace())
            view.getMeasurementsFragment()?.getPresenter()?.showCalories(trip.getCalories())
        }
    }

    override fun onShareLocation() {
        sendLocationSms()
    }

    /**
     * Builds a text with a coordinates label, latitude, longitude, a UTM label, the zone and the
     * UTM coordinates, one per line, and adds the saved SOS message on a new line when set. It
     * opens the messaging app with that text rather than sending it directly.
     */
    private fun sendLocationSms() {
        if (isBound && skiService != null) {
            val location = skiService.getElevationData().getLocation()
            // Without a known location, a toast is shown and no message is built.
            if (location == null) {
                context.get()?.let {
                    view.showToast(it.getString(R.string.no_location_available))
                }
                return
            }
            context.get()?.let {
                var text = "${it.getString(R.string.my_coordinates)}:\n" +
                        "${location.latitude}\n" +
                        "${location.longitude}\n" +
                        "${it.getString(R.string.utm)}:\n" +
                        "${displayUtils.formatUtmZone(location.latitude, location.longitude)}\n" +
                        displayUtils.formatUtmCoordinates(location.latitude, location.longitude)
                val sosMessage = userPreferences.getSosMessage()
                if (!sosMessage.isNullOrEmpty()) {
                    text = text + "\n" + sosMessage
                }

                // The smsto: URI carries the saved SOS phone, and the sms_body extra fills in the
                // text.
                val uri: Uri = Uri.parse(String.format("smsto:%s", userPreferences.getSosPhone()))
                val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
                smsIntent.putExtra("sms_body", text)
                it.startActivity(smsIntent)
            }
        }
    }

    /**
     * A waypoint needs a bound service that already has a location; otherwise a please-wait
     * message is shown. The dialog callback checks the binding again, because it can run after the
     * service is unbound.
     */
    override fun onWaypointButtonClick() {
        if (isBound && skiService != null && skiService.hasLocation()) {
            val title = context.get()?.getString(R.string.new_waypoint) ?: ""
            val description = context.get()?.getString(R.string.description) ?: ""
            router.showAddWaypointDialog(title, description) {
                text: String ->
                if (isBound && skiService != null)
                    skiService.addWaypoint(text)
            }
            return
        }
        router.showMessage(context.get()?.getString(R.string.collecting_gps_data_please_wait)!!)
    }

    /**
     * Opens the edit screen with the service's current trip; it does nothing when unbound or when
     * there is no trip.
     */
    override fun onSaveTrip() {
        if (isBound) {
            skiService.getTrip()?.let { router.openEditTripScreen(it) }
        }
    }

    /**
     * After confirmation, the service deletes the trip only when bound, then resetTrip clears it
     * in either case.
     */
    override fun onDeleteButtonClick() {
        router.showAreYouSureDeleteDialog {
            if (isBound)
                skiService.deleteTrip()

            resetTrip()
        }
    }

    /**
     * Acts as the main record control, with the action chosen by the service's trip state; nothing
     * happens once the context is gone.
     */
    override fun onRecordButtonClick() {
        val ctx = context.get() ?: return
        when (skiService.getTripState()) {
            // Starting uses the saved activity type: it is shown with its icon and capitalized
            // name, then passed to the service as its enum ordinal, so changing the order of that
            // enum changes what the service gets.
            TripState.NOT_ACTIVE -> {
                val activityType = AppPreferences(ctx).getActivityType()
                view.showActivityPicker()
                view.showStartedActivity(getActivityIcon(activityType), activityType.toString().capitalize())
                skiService.startTrip(activityType.ordinal)
            }
            TripState.PAUSED, TripState.AUTOPAUSED -> skiService.resume()
            // The trip is paused before the picker appears, so it stays paused until the user
            // chooses Resume, Save or Delete.
            TripState.ACTIVE -> {
                skiService.pause()
                router.showTripStatePicker { state: TripStatePickerValues ->
                    when (state) {
                        TripStatePickerValues.RESUME -> skiService.resume()
                        TripStatePickerValues.SAVE -> onSaveTrip()
                        TripStatePickerValues.DELETE -> {
                            router.showAreYouSureDeleteDialog {
                                if (isBound)
                                    skiService.deleteTrip()

                                resetTrip()
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The dialog gets the current setting and whether the device has a barometer. Its callback
     * flips the saved setting and re-reads it: for example, enabled true becomes false, which
     * shows the disabled state and stops the barometer.
     */
    override fun onElevationBarometerBtnClicked() {
        if (isBound && skiService != null) {
            router.showBarometerElevationDialog(userPreferences.isBarometerEnabled(), skiService.hasBarometer()) {
                userPreferences.setBarometerEnabled(!userPreferences.isBarometerEnabled())
                if (userPreferences.isBarometerEnabled()) {
                    view.getElevationFragment()?.getPresenter()?.showBarometerLoading()
                } else {
                    view.getElevationFragment()?.getPresenter()?.showBarometerDisabled()
                }
                if (isBound && skiService != null) {
                    if (userPreferences.isBarometerEnabled()) {
                        skiService.startBarometer()
                        // If a reading is already present, its calibration status and value are
                        // shown right away; otherwise the loading state shown above remains.
                        skiService.getElevationData().getBarometerElevation()?.let { elevation ->
                            if (skiService.getElevationData().isBarometerCalibrated()) {
                                view.getElevationFragment()?.getPresenter()?.showBarometerCalibrated()
                            } else {
                                view.getElevationFragment()?.getPresenter()?.showBarometerNotCalibrated()
                            }
                            view.getElevationFragment()?.getPresenter()?.showBarometerElevation(
                                elevation.toFloat(),
                                skiService.getElevationData().isBarometerCalibrated()
                            )
                        }
                    } else {
                        skiService.stopBarometer()
                    }
                }
            }
        }
    }

    /**
     * Same toggle pattern as the barometer: flip the saved flag, show loading or disabled, then
     * start or stop the service's GPS elevation when bound.
     */
    override fun onElevationGpsBtnClicked() {
        router.showGpsElevationDialog(userPreferences.isGpsEnabled()) {
            userPreferences.setGpsEnabled(!userPreferences.isGpsEnabled())
            if (userPreferences.isGpsEnabled()) {
                view.getElevationFragment()?.getPresenter()?.showGpsLoading()
            } else {
                view.getElevationFragment()?.getPresenter()?.showGpsDisabled()
            }
            if (isBound && skiService != null) {
                if (userPreferences.isGpsEnabled()) {
                    skiService.startGpsElevation()
                    skiService.getElevationData().getGpsElevation()?.let { elevation ->
                        view.getElevationFragment()?.getPresenter()?.hideGpsLoading()
                        view.getElevationFragment()?.getPresenter()?.showGpsElevation(elevation.toFloat())
                    }
                } else {
                    skiService.stopGpsElevation()
                }
            }
        }
    }

    /**
     * Same toggle for the elevation API; an existing value replaces the loading indicator straight
     * away.
     */
    override fun onElevationApiBtnClicked() {
        router.showApiElevationDialog(userPreferences.isElevationApiEnabled()) {
            userPreferences.setElevationApiEnabled(!userPreferences.isElevationApiEnabled())
            if (userPreferences.isElevationApiEnabled()) {
                view.getElevationFragment()?.getPresenter()?.showApiLoading()
            } else {
                view.getElevationFragment()?.getPresenter()?.showApiDisabled()
            }
            if (isBound && skiService != null) {
                if (userPreferences.isElevationApiEnabled()) {
                    skiService.startApiElevation()
                    skiService.getElevationData().getApiElevation()?.let { elevation ->
                        view.getElevationFragment()?.getPresenter()?.hideApiLoading()
                        view.getElevationFragment()?.getPresenter()?.showApiElevation(elevation.toFloat())
                    }
                } else {
                    skiService.stopApiElevation()
                }
            }
        }
    }

    override fun onSettingsClicked() {
        router.openSettingsScreen()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onMenuButtonClick() {
        view.openDrawer()
    }

    override fun onInfoButtonClick() {
        view.showInfo()
    }

    /**
     * Reads the saved activity type through a new AppPreferences and shows it; this needs a live
     * context.
     */
    override fun loadActivityType() {
        view.showTripType(AppPreferences(context.get()!!).getActivityType())
    }

    override fun onDisplayRequested() {
        view.showGpsDisabled()
    }

    /**
     * Saves the service's state, then stops location updates unless a trip is recording. The
     * loading view and the timer are cleared so that the delayed task cannot fire while paused.
     */
    override fun onViewPaused() {
        if (isBound && skiService != null) {
            tripState = skiService.getTripState()
            when (tripState) {
                TripState.NOT_ACTIVE, TripState.PAUSED, TripState.AUTOPAUSED -> skiService.stopLocationUpdates()
                else -> {}
            }
        }
        view.hideServiceLoading()
        isResumed = false
        timer?.cancel()
        timer = null
    }

    /**
     * Shows loading right away and arms the 1.5 s check; the view is expected to hide loading once
     * data arrives.
     */
    override fun onViewResumed() {
        view.showServiceLoading()
        isResumed = true
        scheduleTimer()
    }

    /**
     * When request code 10007 returns OK, GPS is started again on the view's host if the service
     * is bound. When 10200 returns OK and photoUri is set, the camera screen opens with that URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10007 && resultCode == Activity.RESULT_OK) {
            if (isBound && skiService != null)
                skiService.startGps(view.getHost(), 10004)
        } else if (requestCode == 10200 && resultCode == Activity.RESULT_OK) {
            if (context.get() != null) {
                photoUri?.let { router.openCameraScreen(it) }
            }
        }
    }

    /**
     * Back closes the screen only when no trip is running; otherwise the press is ignored. The
     * last recorded tripState is used when the service was never assigned.
     */
    override fun handleBackPress() {
        Log.d("SYNCHRONIZATION_TEST", "ON BACK PRESSED")
        try {
            if (::skiService.isInitialized) {
                if (skiService.getTripState() != TripState.NOT_ACTIVE) return
            } else {
                if (tripState != TripState.NOT_ACTIVE) return
            }
            view.close()
        }
        catch (E: Exception){

        }
    }

    /**
     * Asks for permissions one at a time: storage first with request code 10005, then camera with
     * 10007, and only creates the photo target once both are granted.
     */
    override fun onCameraButtonClick() {
        Log.d("CAMERA_TEST", "onCameraButtonClick")
        if (context.get()?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.d("CAMERA_TEST", "request external storage permission")
            view.requestStoragePermission(10005)
        } else {
            if (context.get()?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Log.d("CAMERA_TEST", "request caamera permission")
                view.requestCameraPermission(10007)
            } else {
                createPhotoUri()
            }
        }
    }

    /**
     * Inserts an empty JPEG entry into external MediaStore images and hands its URI, which may be
     * null, to the router for capture. The URI is also kept for onActivityResult.
     */
    private fun createPhotoUri() {
        val ctx: Context = context.get() ?: return
        val values = ContentValues(1)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        photoUri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        router.startImageCapture(photoUri)
    }

    /**
     * Only the first grant result is checked. A grant for one of the storage or camera codes
     * checks the other permission and requests it if needed, so the two permissions can be granted
     * in either order before the photo target is created.
     */
    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            10005 -> {
                if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED))
                    return
                if (context.get()?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("CAMERA_TEST", "request caamera permission")
                    view.requestCameraPermission(10007)
                    return
                }

                createPhotoUri()
            }

            // A grant for 10006 sends the location SMS straight away.
            10006 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendLocationSms()
            }

            10007 -> {
                if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED))
                    return
                if (context.get()?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("CAMERA_TEST", "request external storage permission")
                    view.requestStoragePermission(10005)
                    return
                }

                createPhotoUri()
            }
        }
    }

    /**
     * The picker returns an index into LabActivityType.values(); the chosen type is saved, shown
     * and sent to the service. An index outside the enum throws.
     */
    override fun showActivityTypePicker() {
        router.showActivityPicker { index: Int ->
            AppPreferences(context.get()!!).setActivityType(LabActivityType.values()[index])
            view.showTripType(LabActivityType.values()[index])
            skiService.setActivityType(LabActivityType.values()[index])
        }
    }

    /**
     * Builds the configuration for the trips module and starts it with the current context; it
     * does nothing if the context is gone.
     */
    override fun showTripsUi() {
        val ctx = context.get() ?: return

        // The three lists choose, in display order, the data items for the summary, list rows and
        // detail views.
        val summaryTypes = listOf(
            DataItemType.totalTime,
            DataItemType.totalDistance,
            DataItemType.avgPace)

        val listTypes = listOf(
            DataItemType.totalDistance,
            DataItemType.uphillDistance,
            DataItemType.burnedCalories)

        val detailTypes = listOf(
            DataItemType.descents,
            DataItemType.climbs,
            DataItemType.vertical,
            DataItemType.elevationGain,
            DataItemType.descentsTime,
            DataItemType.climbingTime,
            DataItemType.restTime,
            DataItemType.totalDistance,
            DataItemType.descentsDistance,
            DataItemType.climbingDistance,
            DataItemType.burnedCalories,
            DataItemType.avgSpeed,
            DataItemType.highestAltitude,
            DataItemType.lowestAltitude,
            DataItemType.avgPace)

        // The constructor arguments are positional, so the list order and the two drawables must
        // follow its parameter order.
        val segmentTypes = SegmentsViewDataUI(
            listOf(DataItemType.segmentsTotal, DataItemType.segmentsLongestDuration, DataItemType.segmentsLongestDistance, DataItemType.segmentsBiggestElevationGain),
            listOf(DataItemType.totalTime, DataItemType.totalDistance, DataItemType.vertical),
            listOf(DataItemType.totalTime, DataItemType.totalDistance, DataItemType.elevationGain),
            listOf(DataItemType.totalDistance, DataItemType.vertical, DataItemType.avgSpeed, DataItemType.avgPace),
            listOf(DataItemType.totalDistance, DataItemType.elevationGain, DataItemType.avgSpeed, DataItemType.avgPace),
            R.drawable.ico_geo_uphill,
            R.drawable.ico_geo_downhill
        )

        // Uses the trips module's own ActivityType, which is separate from the aliased
        // LabActivityType used for recording.
        val activityTypes = listOf(
            ActivityType.HIKING,
            ActivityType.CYCLING,
            ActivityType.WALKING,
            ActivityType.RUNNING)

        val appName = ctx.getString(R.string.app_name)
        val texts = listOf(
            ctx.getString(R.string.premium_text_1),
            ctx.getString(R.string.premium_text_2),
            ctx.getString(R.string.premium_text_3),
            ctx.getString(R.string.premium_text_4),
            ctx.getString(R.string.premium_text_5),
            ctx.getString(R.string.premium_text_6))
        // The premium screen gets the app name, a background, a logo and six text strings.
        val premiumConfig = PremiumConfig(
            appName,
            R.drawable.startup_bg,
            R.drawable.app_logo,
            texts
        )

        // The billing entitlement is read once here; a later change is not seen by this
        // configuration.
        val config = TripsUIConfig(summaryTypes, listTypes, detailTypes, segmentTypes, activityTypes, premiumConfig, BillingHelper.isEntitled())

        config.start(ctx)
    }
}
