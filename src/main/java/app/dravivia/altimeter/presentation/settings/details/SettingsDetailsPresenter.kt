/*
 * Shows the possible values of one setting as switch rows and writes the clicked one into
 * AppPreferences. attachView must run first, since view and context are lateinit.
 * selectSettingsItem then records the setting, sets the toolbar title and lists its choices. Each
 * click stores a choice and lists the choices again, so the switch moves to it. Choices and stored
 * values are linked through enum ordinals, so each group of SettingsItemType constants must sit in
 * one run, in the same order as the preference enum it stands for.
 */
package app.dravivia.altimeter.presentation.settings.details

import android.content.Context
import app.dravivia.altimeter.models.core.SettingsItemRowType
import app.dravivia.altimeter.models.core.SettingsItemType
import app.dravivia.altimeter.models.core.SettingsItemType.*
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.AudioCuesDistance
import app.dravivia.altimeter.utils.AudioCuesTime
import app.dravivia.altimeter.utils.ChartTimeMode
import app.dravivia.altimeter.utils.CoordinatesDisplayFormat
import app.dravivia.altimeter.utils.MapDownloadMode
import app.dravivia.altimeter.utils.Unit
import com.quanoria.android.apps.tracker.altimeter.R
import items.SettingsItem
import java.lang.ref.WeakReference

/**
 * Lists the choices of the setting picked on the settings list ([selectSettingsItem]), marks the
 * stored one, and stores the one clicked.
 */
class SettingsDetailsPresenter {

    private lateinit var view: SettingsDetailsView
    /**
     * Held weakly; string and the AppPreferences calls reach it through get()!!, which throws
     * NullPointerException once the context has been collected.
     */
    private lateinit var context: WeakReference<Context>
    /**
     * Null until selectSettingsItem; while it is null, loadSettingsItems shows an empty list and
     * clicks do nothing.
     */
    private var selected: SettingsItemType? = null

    fun attachView(view: SettingsDetailsView, context: Context) {
        this.view = view
        this.context = WeakReference(context)
    }

    private fun string(res: Int) = context.get()!!.getString(res)

    /** The setting's title and its choices, as (choice, label). */
    private fun choices(setting: SettingsItemType): Pair<Int, List<Pair<SettingsItemType, Int>>> = when (setting) {
        // Only these eight settings have choices; any other SettingsItemType throws
        // IllegalArgumentException, here and in current.
        ELEVATION_UNIT -> R.string.elevation_unit to listOf(METRIC to R.string.metric, IMPERIAL to R.string.imperial)
        DISTANCE_UNIT -> R.string.distance_unit to listOf(METRIC to R.string.metric, IMPERIAL to R.string.imperial)
        SPEED_UNIT -> R.string.speed_unit to listOf(METRIC to R.string.metric, IMPERIAL to R.string.imperial)
        COORDINATES_DISPLAY_FORMAT -> R.string.coordinates_display_format to listOf(
            COORDINATES_DMS to R.string.coordinatesType1,
            COORDINATES_DMM to R.string.coordinatesType2,
            COORDINATES_DD to R.string.coordinatesType3,
            COORDINATES_UTM to R.string.coordinatesType4,
            COORDINATES_MGRS to R.string.coordinatesType5,
        )
        CHART_TIME_MODE -> R.string.chart_time_mode to listOf(
            CHART_REAL_TIME to R.string.chart_real_time,
            CHART_ACTIVITY_TIME to R.string.chart_activity_time,
        )
        CUES_BY_TIME -> R.string.by_time to listOf(
            CUES_BY_TIME_1 to R.string.none,
            CUES_BY_TIME_2 to R.string.every_1_min,
            CUES_BY_TIME_3 to R.string.every_5_min,
            CUES_BY_TIME_4 to R.string.every_15_min,
            CUES_BY_TIME_5 to R.string.every_30_min,
            CUES_BY_TIME_6 to R.string.every_hour,
        )
        CUES_BY_DISTANCE -> R.string.by_distance to listOf(
            CUES_BY_DISTANCE_1 to R.string.none,
            CUES_BY_DISTANCE_2 to R.string.every_100_m,
            CUES_BY_DISTANCE_3 to R.string.every_200_m,
            CUES_BY_DISTANCE_4 to R.string.every_500_m,
            CUES_BY_DISTANCE_5 to R.string.every_1_km,
            CUES_BY_DISTANCE_6 to R.string.every_2_km,
            CUES_BY_DISTANCE_7 to R.string.every_5_km,
            CUES_BY_DISTANCE_8 to R.string.every_10_km,
        )
        DOWNLOAD_MAP_TYPE -> R.string.map_download_mode to listOf(
            MAP_DOWNLOAD_WIFI_CELLULAR to R.string.map_download_wifi_cellular,
            MAP_DOWNLOAD_WIFI to R.string.map_download_wifi,
        )
        else -> throw IllegalArgumentException("$setting has no choices")
    }

    /** The stored choice of [setting]. */
    private fun current(setting: SettingsItemType, prefs: AppPreferences): SettingsItemType = when (setting) {
        ELEVATION_UNIT -> unitChoice(prefs.elevationUnit)
        DISTANCE_UNIT -> unitChoice(prefs.distanceUnit)
        SPEED_UNIT -> unitChoice(prefs.speedUnit)
        // Offsets from the group's first choice: a stored format with ordinal 2 gives the constant
        // two places after COORDINATES_DMS.
        COORDINATES_DISPLAY_FORMAT -> SettingsItemType.values()[COORDINATES_DMS.ordinal + prefs.coordinatesDisplayFormat.ordinal]
        CHART_TIME_MODE -> if (prefs.chartTimeMode == ChartTimeMode.REAL_TIME) CHART_REAL_TIME else CHART_ACTIVITY_TIME
        // Same offset rule: audio cues by time with ordinal 3 become the constant three places
        // after CUES_BY_TIME_1.
        CUES_BY_TIME -> SettingsItemType.values()[CUES_BY_TIME_1.ordinal + prefs.audioCuesTime.ordinal]
        CUES_BY_DISTANCE -> SettingsItemType.values()[CUES_BY_DISTANCE_1.ordinal + prefs.audioCuesDistance.ordinal]
        DOWNLOAD_MAP_TYPE -> if (prefs.mapDownloadMode == MapDownloadMode.WIFI_CELLULAR) MAP_DOWNLOAD_WIFI_CELLULAR else MAP_DOWNLOAD_WIFI
        else -> throw IllegalArgumentException("$setting has no choices")
    }

    private fun unitChoice(unit: Unit) = if (unit == Unit.METRIC) METRIC else IMPERIAL

    /** Shows the choices of the selected setting, the stored one switched on; nothing before one is selected. */
    fun loadSettingsItems() {
        val setting = selected ?: return view.showSettingsItems(emptyList())
        val prefs = AppPreferences(context.get()!!)
        val stored = current(setting, prefs)
        // Each choice becomes a switch row that is on only where it equals the stored value, so at
        // most one row is on.
        view.showSettingsItems(choices(setting).second.map { (choice, label) ->
            SettingsItem(
                rowType = SettingsItemRowType.ROW_SWITCH,
                itemType = choice,
                title = string(label),
                switchValue = choice == stored,
            )
        })
    }

    fun selectSettingsItem(setting: SettingsItemType) {
        // Set before the title and the list are built, so loadSettingsItems reads the new setting.
        selected = setting
        view.showToolbarTitle(string(choices(setting).first))
        loadSettingsItems()
    }

    /** Stores the clicked choice in the selected setting and shows it switched on. */
    fun onSettingsItemClicked(item: SettingsItem) {
        val setting = selected ?: return
        val choice = item.itemType ?: return
        val prefs = AppPreferences(context.get()!!)
        // Worked out for every setting but used only by the three unit settings; any choice other
        // than METRIC counts as IMPERIAL.
        val unit = if (choice == METRIC) Unit.METRIC else Unit.IMPERIAL
        // A setting without choices stores nothing and returns before the list is rebuilt.
        when (setting) {
            ELEVATION_UNIT -> prefs.elevationUnit = unit
            DISTANCE_UNIT -> prefs.distanceUnit = unit
            SPEED_UNIT -> prefs.speedUnit = unit
            COORDINATES_DISPLAY_FORMAT ->
                prefs.coordinatesDisplayFormat = CoordinatesDisplayFormat.values()[choice.ordinal - COORDINATES_DMS.ordinal]
            CHART_TIME_MODE ->
                prefs.chartTimeMode = if (choice == CHART_REAL_TIME) ChartTimeMode.REAL_TIME else ChartTimeMode.ACTIVITY_TIME
            CUES_BY_TIME -> prefs.audioCuesTime = AudioCuesTime.values()[choice.ordinal - CUES_BY_TIME_1.ordinal]
            CUES_BY_DISTANCE -> prefs.audioCuesDistance = AudioCuesDistance.values()[choice.ordinal - CUES_BY_DISTANCE_1.ordinal]
            // Any choice other than MAP_DOWNLOAD_WIFI_CELLULAR stores WIFI_ONLY.
            DOWNLOAD_MAP_TYPE ->
                prefs.mapDownloadMode = if (choice == MAP_DOWNLOAD_WIFI_CELLULAR) MapDownloadMode.WIFI_CELLULAR else MapDownloadMode.WIFI_ONLY
            else -> return
        }
        // Rebuilds the rows from the stored preferences, so the switch moves to the clicked
        // choice.
        loadSettingsItems()
    }
}
