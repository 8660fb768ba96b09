/*
 * Shows the settings screen as a flat list of SettingsItem rows built from AppPreferences, and
 * handles taps by writing preferences or handing off to the router. buildItems reads the
 * preferences through a new AppPreferences and replaces the whole list. reload, onResume and the
 * SOS dialog callbacks then pass that list to the view. attach must run before any build or click,
 * and setRouter before any click that uses the router, because view, context and router are
 * lateinit. Switch rows are flipped in place on the tapped item and only redrawn, while rows whose
 * summary text changes cause a full rebuild.
 */
package app.dravivia.altimeter.presentation.settings

import android.content.Context
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.models.core.SettingsItemRowType.*
import app.dravivia.altimeter.models.core.SettingsItemType.*
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.AudioCuesDistance
import app.dravivia.altimeter.utils.AudioCuesTime
import app.dravivia.altimeter.utils.ChartTimeMode
import app.dravivia.altimeter.utils.CoordinatesDisplayFormat
import app.dravivia.altimeter.utils.DisplayUtils
import app.dravivia.altimeter.utils.OfflineMapManager
import com.fenvinia.tripsbusiness.repository.OfflineMapsRepository
import com.quanoria.android.apps.maps.views.LabMap
import com.quanoria.android.apps.tracker.altimeter.R
import component.DaggerPresenterComponent
import io.reactivex.disposables.CompositeDisposable
import items.SettingsItem
import module.PresenterModule
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Dependencies are injected in init, so offlineMapsRepository is set as soon as the presenter is
 * constructed, before attach is called.
 */
class SettingsPresenter : AttachablePresenter {

    /**
     * Filled by the Dagger component in injectDependencies. In this class it is used only when the
     * user confirms clearing offline maps.
     */
    @Inject
    lateinit var offlineMapsRepository: OfflineMapsRepository

    private lateinit var view: SettingsView
    /**
     * Every use goes through get()!!, so if the referent has been collected, any build or click
     * throws a NullPointerException rather than silently doing nothing.
     */
    private lateinit var context: WeakReference<Context>
    private lateinit var router: SettingsRouter

    /**
     * Replaced wholesale by buildItems. The switch branches of settingsItemClick mutate elements
     * of this list in place, so the view must be showing this same list for view.refresh() to
     * reflect the change.
     */
    private lateinit var items: List<SettingsItem>

    /**
     * With a SupervisorJob, a failing clear job does not cancel the scope, so later launches still
     * run. The scope defaults to the main dispatcher, and the clear job overrides that with IO.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Read and reset only by onResume.
     */
    private var skipNextResume: Boolean = false

    // Disposables
    private val disposables = CompositeDisposable()


    init {
        // Set here so the first onResume after construction does nothing; every later onResume
        // rebuilds and shows the list.
        skipNextResume = true // skip the first onResume()
        injectDependencies()
    }

    private fun injectDependencies() {
        DaggerPresenterComponent.builder()
            .presenterModule(PresenterModule(BaseApp.getInstance()))
            .build()
            .inject(this)
    }

    // BUILD LIST OF ITEMS ===========================================================================

    private fun buildElevationUnitRow(prefs: AppPreferences): SettingsItem {
        // The when covers every Unit constant as an expression, so adding a constant to that enum
        // stops this from compiling until a label is given. The same rule holds for every
        // enum-to-summary mapping below.
        return SettingsItem(
            rowType = ROW_TITLE_SUMMARY,
            itemType = ELEVATION_UNIT,
            title = context.get()!!.getString(R.string.elevation_unit),
            summary = when (prefs.elevationUnit) {
                // Fully qualified because a bare Unit would resolve to kotlin.Unit.
                app.dravivia.altimeter.utils.Unit.METRIC -> context.get()!!.getString(R.string.metric)
                app.dravivia.altimeter.utils.Unit.IMPERIAL -> context.get()!!.getString(R.string.imperial)
            }
        )
    }

    /**
     * Same mapping as the elevation row, but it reads distanceUnit and tags the row DISTANCE_UNIT,
     * so a click opens that unit's details.
     */
    private fun buildDistanceUnitRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_TITLE_SUMMARY,
            itemType = DISTANCE_UNIT,
            title = context.get()!!.getString(R.string.distance_unit),
            summary = when (prefs.distanceUnit) {
                app.dravivia.altimeter.utils.Unit.METRIC -> context.get()!!.getString(R.string.metric)
                app.dravivia.altimeter.utils.Unit.IMPERIAL -> context.get()!!.getString(R.string.imperial)
            }
        )
    }

    /**
     * Same pattern as the two rows above, reading speedUnit.
     */
    private fun buildSpeedUnitRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_TITLE_SUMMARY,
            itemType = SPEED_UNIT,
            title = context.get()!!.getString(R.string.speed_unit),
            summary = when (prefs.speedUnit) {
                app.dravivia.altimeter.utils.Unit.METRIC -> context.get()!!.getString(R.string.metric)
                app.dravivia.altimeter.utils.Unit.IMPERIAL -> context.get()!!.getString(R.string.imperial)
            }
        )
    }

    /**
     * Each of the five display formats gets its own string resource as the summary.
     */
    private fun buildCoordinatesFormatRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_TITLE_SUMMARY,
            itemType = COORDINATES_DISPLAY_FORMAT,
            title = context.get()!!.getString(R.string.coordinates_display_format),
            summary = when (prefs.coordinatesDisplayFormat) {
                CoordinatesDisplayFormat.DMS -> context.get()!!.getString(R.string.coordinatesType1)
                CoordinatesDisplayFormat.DMM -> context.get()!!.getString(R.string.coordinatesType2)
                CoordinatesDisplayFormat.DD -> context.get()!!.getString(R.string.coordinatesType3)
                CoordinatesDisplayFormat.UTM -> context.get()!!.getString(R.string.coordinatesType4)
                CoordinatesDisplayFormat.MGRS -> context.get()!!.getString(R.string.coordinatesType5)
            }
        )
    }


    /**
     * A switch row that also has a fixed description as its summary. Its value is flipped by the
     * TURN_OFF_TRIP_LOW_BATTERY branch of settingsItemClick.
     */
    private fun buildLowBatteryRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = TURN_OFF_TRIP_LOW_BATTERY,
            title = context.get()!!.getString(R.string.turn_off_trip_low_battery),
            summary = context.get()!!.getString(R.string.turn_off_trip_low_battery_desc),
            switchValue = prefs.turnOffTripLowBattery
        )
    }

    /**
     * The summary shows the current time interval. NONE is shown with the shared "none" string,
     * which the distance row also uses.
     */
    private fun buildTimeCueRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_TITLE_SUMMARY,
            itemType = CUES_BY_TIME,
            title = context.get()!!.getString(R.string.by_time),
            summary = when (prefs.audioCuesTime) {
                AudioCuesTime.NONE -> context.get()!!.getString(R.string.none)
                AudioCuesTime.EVERY_1_MIN -> context.get()!!.getString(R.string.every_1_min)
                AudioCuesTime.EVERY_5_MIN -> context.get()!!.getString(R.string.every_5_min)
                AudioCuesTime.EVERY_15_MIN -> context.get()!!.getString(R.string.every_15_min)
                AudioCuesTime.EVERY_30_MIN -> context.get()!!.getString(R.string.every_30_min)
                AudioCuesTime.EVERY_HOUR -> context.get()!!.getString(R.string.every_hour)
            }
        )
    }

    /**
     * Same pattern as the time row, with eight distance steps from NONE up to every 10 km.
     */
    private fun buildDistanceCueRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_TITLE_SUMMARY,
            itemType = CUES_BY_DISTANCE,
            title = context.get()!!.getString(R.string.by_distance),
            summary = when (prefs.audioCuesDistance) {
                AudioCuesDistance.NONE -> context.get()!!.getString(R.string.none)
                AudioCuesDistance.EVERY_100_M -> context.get()!!.getString(R.string.every_100_m)
                AudioCuesDistance.EVERY_200_M -> context.get()!!.getString(R.string.every_200_m)
                AudioCuesDistance.EVERY_500_M -> context.get()!!.getString(R.string.every_500_m)
                AudioCuesDistance.EVERY_1_KM -> context.get()!!.getString(R.string.every_1_km)
                AudioCuesDistance.EVERY_2_KM -> context.get()!!.getString(R.string.every_2_km)
                AudioCuesDistance.EVERY_5_KM -> context.get()!!.getString(R.string.every_5_km)
                AudioCuesDistance.EVERY_10_KM -> context.get()!!.getString(R.string.every_10_km)
            }
        )
    }

    // --- Autopause helpers ---

    private fun buildAutopauseRow(prefs: AppPreferences): SettingsItem {
        // A switch with no summary. Its state comes from prefs.autopause here and is flipped in
        // place on click.
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = AUTOPAUSE,
            title = context.get()!!.getString(R.string.autopause),
            switchValue = prefs.autopause
        )
    }

    // --- Photo settings helpers ---

    private fun buildDisplayAddressRow(prefs: AppPreferences): SettingsItem {
        // Each photo row is a switch bound to exactly one photoDisplay preference. The itemType
        // picks the matching toggle branch in settingsItemClick.
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = PHOTO_DISPLAY_ADDRESS,
            title = context.get()!!.getString(R.string.display_address),
            switchValue = prefs.photoDisplayAddress
        )
    }

    private fun buildDisplayElevationRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = PHOTO_DISPLAY_ELEVATION,
            title = context.get()!!.getString(R.string.display_elevation),
            switchValue = prefs.photoDisplayElevation
        )
    }

    private fun buildDisplayDistanceRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = PHOTO_DISPLAY_DISTANCE,
            title = context.get()!!.getString(R.string.display_distance),
            switchValue = prefs.photoDisplayDistance
        )
    }

    private fun buildDisplayAvgSpeedRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = PHOTO_DISPLAY_AVG_SPEED,
            title = context.get()!!.getString(R.string.display_avg_speed),
            switchValue = prefs.photoDisplayAvgSpeed
        )
    }

    private fun buildDisplayPaceRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = PHOTO_DISPLAY_PACE,
            title = context.get()!!.getString(R.string.display_pace),
            switchValue = prefs.photoDisplayPace
        )
    }

    private fun buildDisplayElevationGainRow(prefs: AppPreferences): SettingsItem {
        return SettingsItem(
            rowType = ROW_SWITCH,
            itemType = PHOTO_DISPLAY_ELEVATION_GAIN,
            title = context.get()!!.getString(R.string.display_elevation_gain),
            switchValue = prefs.photoDisplayElevationGain
        )
    }

    /**
     * Single rows carry only a title. DOWNLOAD_MAP_TYPE opens a details screen, while the two
     * clear rows below open confirm dialogs.
     */
    private fun buildDownloadMapTypeRow(): SettingsItem {
        return SettingsItem(
            rowType = ROW_SINGLE_ROW,
            itemType = DOWNLOAD_MAP_TYPE,
            title = context.get()!!.getString(R.string.map_download_mode)
        )
    }

    private fun buildClearMapsCacheRow(): SettingsItem {
        return SettingsItem(
            rowType = ROW_SINGLE_ROW,
            itemType = CLEAR_MAPS_CACHE,
            title = context.get()!!.getString(R.string.clear_map_cache)
        )
    }

    private fun buildClearOfflineMapsRow(): SettingsItem {
        return SettingsItem(
            rowType = ROW_SINGLE_ROW,
            itemType = CLEAR_OFFLINE_MAPS,
            title = context.get()!!.getString(R.string.offline_maps)
        )
    }

    /**
     * Reads all preferences from one AppPreferences instance and replaces items. Callers must then
     * call view.showItems(items), because this method does not touch the view.
     */
    private fun buildItems() {
        val prefs = AppPreferences(context.get()!!)
        // Local alias for the HEADER row type, used by every section header below.
        val ROW_HEADER = HEADER

        // SOS rescue settings
        var rescueNumber = prefs.sosRescueNumber
        // A null or empty number falls back to the tap-to-set prompt, so a cleared number (saved
        // as "") shows the prompt instead of a blank summary.
        if (rescueNumber.isNullOrEmpty()) {
            rescueNumber = context.get()!!.getString(R.string.sos_rescue_number_tap_to_set)
        }
        var rescueMessage = prefs.rescueMessage
        // Same fallback as above: with no stored message, the summary shows the description text.
        if (rescueMessage.isNullOrEmpty()) {
            rescueMessage = context.get()!!.getString(R.string.rescue_message_desc)
        }

        // Chart time mode
        val chartTimeModeValue = when (prefs.chartTimeMode) {
            ChartTimeMode.REAL_TIME -> context.get()!!.getString(R.string.chart_real_time)
            ChartTimeMode.ACTIVITY_TIME -> context.get()!!.getString(R.string.chart_activity_time)
        }

        // List order is the on-screen order. Header rows have no itemType, so tapping one lands in
        // the else branch of settingsItemClick and does nothing.
        items = listOf(
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.units)),
            buildElevationUnitRow(prefs),
            buildDistanceUnitRow(prefs),
            buildSpeedUnitRow(prefs),
            buildCoordinatesFormatRow(prefs),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.sos)),
            SettingsItem(rowType = ROW_TITLE_SUMMARY, itemType = SOS_RESCUE_NUMBER, title = context.get()!!.getString(R.string.sos_rescue_phone_number), summary = rescueNumber),
            SettingsItem(rowType = ROW_TITLE_SUMMARY, itemType = SOS_SMS_MESSAGE, title = context.get()!!.getString(R.string.rescue_message), summary = rescueMessage),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.chart)),
            SettingsItem(rowType = ROW_TITLE_SUMMARY, itemType = CHART_TIME_MODE, title = context.get()!!.getString(R.string.chart_time_mode), summary = chartTimeModeValue),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.audio_cues)),
            buildTimeCueRow(prefs),
            buildDistanceCueRow(prefs),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.autopause)),
            buildAutopauseRow(prefs),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.photo)),
            buildDisplayAddressRow(prefs),
            buildDisplayElevationRow(prefs),
            buildDisplayDistanceRow(prefs),
            buildDisplayAvgSpeedRow(prefs),
            buildDisplayPaceRow(prefs),
            buildDisplayElevationGainRow(prefs),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.battery_saving)),
            buildLowBatteryRow(prefs),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.maps)),
            buildDownloadMapTypeRow(),
            buildClearMapsCacheRow(),
            buildClearOfflineMapsRow(),
            SettingsItem(rowType = ROW_HEADER, title = context.get()!!.getString(R.string.other)),
            SettingsItem(rowType = ROW_SINGLE_ROW, itemType = PRIVACY_POLICY, title = context.get()!!.getString(R.string.privacyPolicy)),
        )
    }

    // END

    override fun reload() {
        // Clears the view first, then rebuilds from current preferences and shows the new list.
        view.clear()
        buildItems()
        view.showItems(items)
    }

    /**
     * Picks up changes made on detail screens: when the user returns, summaries are rebuilt from
     * preferences. The first call after construction is skipped.
     */
    override fun onResume() {
        if (skipNextResume) {
            skipNextResume = false
        } else {
            // Rebuilds without view.clear(), unlike reload.
            buildItems()
            view.showItems(items)
        }
    }

    override fun setRouter(router: SettingsRouter) {
        this.router = router
    }

    /**
     * prefs is created at tap time and captured by the dialog callbacks below, so those callbacks
     * write through this instance when they run later.
     */
    override fun settingsItemClick(item: SettingsItem) {
        val prefs = AppPreferences(context.get()!!)
        when (item.itemType) {
            PRIVACY_POLICY -> {
                router.openProjectWebsite()
            }
            // All of these rows open a details screen keyed by the row's itemType. The !! is
            // needed because the matched property is not smart-cast, but it cannot throw here,
            // since one of these constants has just matched.
            ELEVATION_UNIT, DISTANCE_UNIT, SPEED_UNIT, COORDINATES_DISPLAY_FORMAT,
            CHART_TIME_MODE, CUES_BY_TIME, CUES_BY_DISTANCE, DOWNLOAD_MAP_TYPE -> {
                router.openSettingsDetails(item.itemType!!)
            }
            SOS_RESCUE_NUMBER -> {
                // The callback stores the entered number. It rebuilds the list because the row
                // summary text changes, which an in-place switch refresh would not show.
                router.showSetRescuePhoneNumberDialog { number ->
                    prefs.sosRescueNumber = number
                    // If clearing the number, disable SMS as well
                    if (number.isEmpty() && prefs.sosSmsEnabled) {
                        // For example, if SMS is enabled and the user saves "", the number is
                        // stored empty, SMS is turned off, and the row then shows the tap-to-set
                        // prompt.
                        prefs.sosSmsEnabled = false
                    }
                    buildItems()
                    view.showItems(items)
                }
            }
            // Stores the new message and rebuilds so the summary shows it. An empty message shows
            // the description text again.
            SOS_SMS_MESSAGE -> {
                router.showSetRescueMessageDialog { message ->
                    prefs.rescueMessage = message
                    buildItems()
                    view.showItems(items)
                }
            }
            CLEAR_MAPS_CACHE -> {
                // Runs only after the user confirms, and clears both LabMap caches on the calling
                // thread.
                router.showClearMapsCacheDialog {
                    LabMap.clearCache(context.get()!!)
                    LabMap.clearTileCache(context.get()!!)
                }
            }
            CLEAR_OFFLINE_MAPS -> {
                // The size is computed and formatted when the dialog opens, before any
                // confirmation, so the dialog shows the cache size as it was at that moment.
                router.showClearOfflineMapsDialog(
                    size = DisplayUtils().formatSize(OfflineMapManager().getCacheSize(context = context.get()!!)),
                    onClear = {
                        val appContext = context.get()!!.applicationContext
                        scope.launch(Dispatchers.IO) {
                            // The repository is cleared before the files, in order, on the IO
                            // dispatcher. The application Context is taken on confirm, so the
                            // second step does not depend on the screen's Context still existing.
                            offlineMapsRepository.clearOfflineMaps()
                            // Runs after the repository clear returns, in the same coroutine. If
                            // clearOfflineMaps throws, this file step is not reached.
                            OfflineMapManager().clearCache(appContext)
                        }
                    })
            }
            AUTOPAUSE -> {
                // Flips the stored value and then mirrors it onto the shown item. For example,
                // false becomes true in preferences, item.switchValue becomes true, and refresh
                // redraws without a rebuild.
                val newValue = !prefs.autopause
                prefs.autopause = newValue
                item.switchValue = newValue
                view.refresh()
            }
            TURN_OFF_TRIP_LOW_BATTERY -> {
                // Same flip-store-mirror-refresh sequence as autopause, for the low-battery
                // switch.
                val newValue = !prefs.turnOffTripLowBattery
                prefs.turnOffTripLowBattery = newValue
                item.switchValue = newValue
                view.refresh()
            }
            PHOTO_DISPLAY_ADDRESS -> {
                // Each photo branch from here on repeats that sequence for its own preference.
                val newValue = !prefs.photoDisplayAddress
                prefs.photoDisplayAddress = newValue
                item.switchValue = newValue
                view.refresh()
            }
            PHOTO_DISPLAY_ELEVATION -> {
                val newValue = !prefs.photoDisplayElevation
                prefs.photoDisplayElevation = newValue
                item.switchValue = newValue
                view.refresh()
            }
            PHOTO_DISPLAY_DISTANCE -> {
                val newValue = !prefs.photoDisplayDistance
                prefs.photoDisplayDistance = newValue
                item.switchValue = newValue
                view.refresh()
            }
            PHOTO_DISPLAY_AVG_SPEED -> {
                val newValue = !prefs.photoDisplayAvgSpeed
                prefs.photoDisplayAvgSpeed = newValue
                item.switchValue = newValue
                view.refresh()
            }
            PHOTO_DISPLAY_PACE -> {
                val newValue = !prefs.photoDisplayPace
                prefs.photoDisplayPace = newValue
                item.switchValue = newValue
                view.refresh()
            }
            PHOTO_DISPLAY_ELEVATION_GAIN -> {
                val newValue = !prefs.photoDisplayElevationGain
                prefs.photoDisplayElevationGain = newValue
                item.switchValue = newValue
                view.refresh()
            }
            else -> {}
        }
    }

    /**
     * Must run before reload, onResume or any click. A null context throws here, at the !!, and
     * not later.
     */
    override fun attach(view: SettingsView, context: Context?) {
        this.view = view
        this.context = WeakReference(context!!)
    }

    /**
     * Only delegates to the interface's default behavior.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
    }

    companion object {
        private val simpleName = SettingsPresenter::class.java.simpleName!!
    }

}
