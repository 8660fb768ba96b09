package com.quanoria.android.apps.settings

import android.content.Context
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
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
        SettingsUiState.Content(settingsData(context, preferencesStore), (user as? LoadState.Success)?.data)
    }

private suspend fun settingsData(context: Context, store: PreferencesStore): SettingsData {
    fun text(id: Int) = context.getString(id)
    fun unitName(unit: Unit) = text(if (unit == Unit.IMPERIAL) R.string.imperial else R.string.metric)
    fun entry(type: SettingsItem, title: Int, subtitle: String? = null, checked: Boolean? = null) =
        SettingsEntry(type, text(title), subtitle, null, checked)

    val distanceUnit = store.getDistanceUnit()
    val phone = store.rescueNumber.first()
    val coordinates = when (store.getCoordinatesDisplayFormat()) {
        CoordinatesDisplayFormat.DMS -> R.string.coordinatesType1
        CoordinatesDisplayFormat.DMM -> R.string.coordinatesType2
        CoordinatesDisplayFormat.DD -> R.string.coordinatesType3
        CoordinatesDisplayFormat.UTM -> R.string.coordinatesType4
        CoordinatesDisplayFormat.MGRS -> R.string.coordinatesType5
    }
    val sections = listOf(
        SettingsSection(
            text(R.string.units),
            listOf(
                entry(SettingsItem.ELEVATION_UNIT, R.string.elevation_unit, unitName(store.getElevationUnit())),
                entry(SettingsItem.DISTANCE_UNIT, R.string.distance_unit, unitName(distanceUnit)),
                entry(SettingsItem.SPEED_UNIT, R.string.speed_unit, unitName(store.getSpeedUnit())),
                entry(SettingsItem.COORDINATES_FORMAT, R.string.coordinates_display_format, text(coordinates)),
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
        SettingsSection(
            text(R.string.sos),
            listOf(
                entry(SettingsItem.SOS_NUMBER, R.string.sos_rescue_phone_number, phone),
                entry(SettingsItem.SOS_TEXT, R.string.rescue_message),
            ),
        ),
    )
    return SettingsData(sections, distanceUnit, phone, null)
}
