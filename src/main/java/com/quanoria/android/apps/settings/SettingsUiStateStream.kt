/*
 * Builds the settings screen's sections from the preferences store and the signed-in user, as a
 * flow that is rebuilt on every trigger. settingsUiStateStream combines the refresh counter, the
 * two busy flags and the account flow, and each emission calls settingsData again. settingsData
 * suspends on one store read per setting, maps each stored enum to a string resource and packs the
 * texts into nine sections. The account flow starts with LoadState.Loading, so combine, which
 * waits for a first value from every source, can emit before the account has loaded. Any value but
 * Success gives a null user, and the stream emits Content every time, never Loading.
 */
package com.quanoria.android.apps.settings

import android.content.Context
import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.coredatastore.DispatchFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import loadstate.LoadState
import resources.R
import settingsmodel.SettingsData
import settingsmodel.SettingsEntry
import settingsmodel.SettingsSection
import usermodel.UserProfile

/**
 * The settings screen's state, read again from the store whenever [refresh] is bumped (after each
 * write), whenever a Garmin or Strava call starts or ends, and whenever the signed-in user changes
 * (none until the account has loaded).
 */
fun settingsUiStateStream(
    context: Context,
    preferencesStore: PreferencesStore,
    accountMarker: AccountMarker,
    refresh: StateFlow<Int>,
    loading: StateFlow<Boolean>,
    stravaConnecting: StateFlow<Boolean>,
): Flow<SettingsUiState> =
    combine(refresh, loading, stravaConnecting, accountMarker.userFlow().onStart { emit(LoadState.Loading) }) { _, _, _, user ->
        (user as? LoadState.Success)?.data.let { SettingsUiState.Content(settingsData(context, preferencesStore, it), it) }
    }

/**
 * Reads every setting once, in order, and returns a fresh SettingsData; nothing is cached, so each
 * call costs a full round of store reads.
 */
private suspend fun settingsData(context: Context, store: PreferencesStore, user: UserProfile?): SettingsData {
    // Resolves against the context passed in, so the texts follow that context's locale each time
    // the state is rebuilt.
    fun text(id: Int) = context.getString(id)
    // Only IMPERIAL gives the imperial name; any other Unit value is shown as metric.
    fun unitName(unit: Unit) = text(if (unit == Unit.IMPERIAL) R.string.imperial else R.string.metric)
    // Picker rows get a subtitle and a null checked value, switch rows get a checked value and no
    // subtitle, and the fourth SettingsEntry argument is null for every row built here.
    fun entry(type: SettingsItem, title: Int, subtitle: String? = null, checked: Boolean? = null) =
        SettingsEntry(type, text(title), subtitle, null, checked)

    // Read once and used three times: for the distance row, for the wording of the distance cues,
    // and in the returned SettingsData.
    val distanceUnit = store.getDistanceUnit()
    // first() takes the flow's current value and stops collecting, so a later change shows up only
    // on the next rebuild.
    val phone = store.rescueNumber.first()
    // The values the store keeps under no getter of its own are read from its data, as the theme is
    val data = (store as TrackerPreferencesDataSource).dataStore.data
    // This works only when the store is a TrackerPreferencesDataSource; any other PreferencesStore
    // makes the cast above throw. A null message leaves the rescue message row without a subtitle.
    val message = DispatchFlowCollector(data, 20).first() as String?
    val theme = when (DispatchFlowCollector(data, 24).first() as ThemeMode) {
        // Each when below is an expression over an enum with no else branch, so adding an enum
        // value stops the build until it is given a string here.
        ThemeMode.SYSTEM -> R.string.system
        ThemeMode.LIGHT -> R.string.light
        ThemeMode.DARK -> R.string.dark
    }
    val display = when (store.getTripUIDisplayType()) {
        TripUIDisplayType.ADVANCED -> R.string.advanced
        TripUIDisplayType.SIMPLE -> R.string.simple
        TripUIDisplayType.MAP -> R.string.map
        TripUIDisplayType.BOAT -> R.string.boat
    }
    val chartTimeMode = when (store.getChartTimeMode()) {
        ChartTimeMode.REAL_TIME -> R.string.real_time
        ChartTimeMode.ACTIVITY_TIME -> R.string.activity_time
    }
    // The stored Int is used as a position in LocationFetchType.entries; getOrNull turns a
    // position out of range, such as a negative one, into null, and the GPS row then has no
    // subtitle.
    val gpsInterval = when (LocationFetchType.entries.getOrNull(DispatchFlowCollector(data, 14).first() as Int)) {
        LocationFetchType.HIGH_ACCURACY -> R.string.most_accurate
        LocationFetchType.BALANCED -> R.string.balanced
        LocationFetchType.POWER_SAVE -> R.string.power_save
        null -> null
    }
    // Each time option has its own string, whatever the distance unit.
    val cuesByTime = when (store.getAudioCuesByTime()) {
        AudioCuesTime.NONE -> R.string.none
        AudioCuesTime.EVERY_1_MIN -> R.string.every_1_min
        AudioCuesTime.EVERY_5_MIN -> R.string.every_5_min
        AudioCuesTime.EVERY_15_MIN -> R.string.every_15_min
        AudioCuesTime.EVERY_30_MIN -> R.string.every_30_min
        AudioCuesTime.EVERY_HOUR -> R.string.every_hour
    }
    // The distance cues are named in the distance unit, as their picker names them
    val metric = distanceUnit == Unit.METRIC
    // metric is true only for METRIC, so any other unit gets the feet and mile wording; for
    // example, EVERY_2_KM with an imperial unit is shown as every_1_mile.
    val cuesByDistance = when (store.getAudioCuesByDistance()) {
        AudioCuesDistance.NONE -> R.string.none
        AudioCuesDistance.EVERY_100_M -> if (metric) R.string.every_100_m else R.string.every_300_ft
        AudioCuesDistance.EVERY_200_M -> if (metric) R.string.every_200_m else R.string.every_600_ft
        AudioCuesDistance.EVERY_500_M -> if (metric) R.string.every_500_m else R.string.every_1500_ft
        AudioCuesDistance.EVERY_1_KM -> if (metric) R.string.every_1_km else R.string.every_3000_ft
        AudioCuesDistance.EVERY_2_KM -> if (metric) R.string.every_2_km else R.string.every_1_mile
        AudioCuesDistance.EVERY_5_KM -> if (metric) R.string.every_5_km else R.string.every_2_miles
        AudioCuesDistance.EVERY_10_KM -> if (metric) R.string.every_10_km else R.string.every_5_miles
    }
    // This setting is only exposed as a flow, so first() reads its current value once.
    val mapDownloadMode = when (store.observeDownloadMap().first()) {
        MapDownloadMode.WIFI_CELLULAR -> R.string.wifi_cellular
        MapDownloadMode.WIFI_ONLY -> R.string.wifi_only
    }
    // The five formats map, in the order listed, to coordinatesType1 through coordinatesType5.
    val coordinates = when (store.getCoordinatesDisplayFormat()) {
        CoordinatesDisplayFormat.DMS -> R.string.coordinatesType1
        CoordinatesDisplayFormat.DMM -> R.string.coordinatesType2
        CoordinatesDisplayFormat.DD -> R.string.coordinatesType3
        CoordinatesDisplayFormat.UTM -> R.string.coordinatesType4
        CoordinatesDisplayFormat.MGRS -> R.string.coordinatesType5
    }
    // The list order is the order the sections are built in. OFFLINE_MAPS, BLE_SENSORS and
    // GARMIN_CONNECT rows carry neither a subtitle nor a checked value.
    val sections = listOf(
        SettingsSection(
            text(R.string.units),
            listOf(
                entry(SettingsItem.THEME, R.string.theme, text(theme)),
                entry(SettingsItem.ELEVATION_UNIT, R.string.elevation_unit, unitName(store.getElevationUnit())),
                entry(SettingsItem.DISTANCE_UNIT, R.string.distance_unit, unitName(distanceUnit)),
                entry(SettingsItem.SPEED_UNIT, R.string.speed_unit, unitName(store.getSpeedUnit())),
                entry(SettingsItem.COORDINATES_FORMAT, R.string.coordinates_display_format, text(coordinates)),
            ),
        ),
        SettingsSection(
            text(R.string.trip_and_chart),
            listOf(
                entry(SettingsItem.DISPLAY_TYPE, R.string.ongoing_display, text(display)),
                entry(SettingsItem.CHART_TIME_MODE, R.string.chart_time_mode, text(chartTimeMode)),
                entry(SettingsItem.GPS_INTERVAL, R.string.gps_interval, gpsInterval?.let(::text)),
            ),
        ),
        SettingsSection(
            text(R.string.audio_cues),
            listOf(
                entry(SettingsItem.AUDIO_CUES_TIME, R.string.by_time, text(cuesByTime)),
                entry(SettingsItem.AUDIO_CUES_DISTANCE, R.string.by_distance, text(cuesByDistance)),
            ),
        ),
        SettingsSection(
            text(R.string.photo),
            listOf(
                entry(SettingsItem.PHOTO_ADDRESS, R.string.display_address, checked = store.doDisplayPhotoAddress()),
                entry(SettingsItem.PHOTO_ALTITUDE, R.string.display_elevation, checked = store.doDisplayPhotoAltitude()),
                entry(SettingsItem.PHOTO_DISTANCE, R.string.display_distance, checked = store.doDisplayPhotoDistance()),
                entry(SettingsItem.PHOTO_AVG_SPEED, R.string.display_avg_speed, checked = store.doDisplayPhotoAvgSpeed()),
                entry(SettingsItem.PHOTO_PACE, R.string.display_pace, checked = store.doDisplayPhotoPace()),
                entry(SettingsItem.PHOTO_ELEVATION_GAIN, R.string.display_elevation_gain, checked = store.doDisplayPhotoElevationGain()),
                entry(SettingsItem.PHOTO_MAX_SPEED, R.string.data_item_max_speed, checked = store.doDisplayPhotoMaxSpeed()),
                entry(SettingsItem.PHOTO_SKI_DISTANCE, R.string.data_item_ski_distance, checked = store.doDisplayPhotoSkiDistance()),
            ),
        ),
        SettingsSection(
            text(R.string.other),
            listOf(
                entry(SettingsItem.AUTOPAUSE, R.string.autopause, checked = store.isAutopauseOn()),
                entry(SettingsItem.PAUSE_TRIP_LOW_BATTERY, R.string.turn_off_trip_low_battery, checked = store.doPauseLowBattery()),
                entry(SettingsItem.OFFLINE_MAPS, R.string.offline_maps),
                entry(SettingsItem.BLE_SENSORS, R.string.bluetooth_device),
            ),
        ),
        SettingsSection(text(R.string.maps), listOf(entry(SettingsItem.MAP_DOWNLOAD_MODE, R.string.map_download_mode, text(mapDownloadMode)))),
        SettingsSection(
            text(R.string.connected_platforms),
            listOf(
                entry(SettingsItem.GARMIN_CONNECT, R.string.garmin_connect),
                // The screen draws a connected Strava as a row, else as its connect button
                entry(SettingsItem.STRAVA_CONNECT, R.string.strava, checked = user?.isStravaConnected == true),
            ),
        ),
        SettingsSection(
            text(R.string.data_source),
            listOf(entry(SettingsItem.DATA_SOURCE, R.string.data_source, store.getConnectedBluetoothDeviceName())),
        ),
        SettingsSection(
            text(R.string.sos),
            listOf(
                entry(SettingsItem.SOS_NUMBER, R.string.sos_rescue_phone_number, phone),
                entry(SettingsItem.SOS_TEXT, R.string.rescue_message, message),
            ),
        ),
    )
    // Besides the sections, the raw distance unit, phone number and message are returned
    // unformatted, read in the same pass as the rows.
    return SettingsData(sections, distanceUnit, phone, message)
}
