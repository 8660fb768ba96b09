/*
 * Holds the settings screen's state and turns each user action into a store write. uiState comes
 * from settingsUiStateStream, fed by the private refresh counter and the public loading and
 * stravaConnecting flags. Every action goes through write, which runs the work in viewModelScope
 * and then bumps refresh, so the stream reads every setting again. Callbacks that follow a change
 * made elsewhere (a disconnect, or a return to the screen) bump refresh without writing anything.
 * The account calls and several setters are handed the view model itself.
 */
package com.quanoria.android.apps.settings

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.settings.model.UnitType
import com.quanoria.android.apps.settings.onStravaDisconnect as disconnectStrava
import com.quanoria.android.apps.settings.onStravaRefresh as refreshStrava
import com.quanoria.android.apps.settings.onThemeSet as storeThemeMode
import com.quanoria.android.apps.settings.onUnitSet as storeUnit
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.Alerter
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settingsmodel.SettingsData
import settingsmodel.SettingsEntry

/**
 * Settings screen state and actions. Each action runs its store write (the *SetLambda and
 * SettingsViewModelOn* classes beside this file) in viewModelScope; a write refreshes the state.
 */
class SettingsViewModel(
    private val context: Context,
    private val display: Display,
    private val alerter: Alerter,
    val shareMarker: ExternalIntentLauncher,
    val preferencesStore: PreferencesStore,
    val accountMarker: AccountMarker,
    private val locationRepository: LocationRepository,
    private val integrityChecker: IntegrityChecker,
) : ViewModel() {

    /** The same store; the item toggles read it under this name. */
    val preferences: PreferencesStore get() = preferencesStore

    /** True while a Garmin call runs. */
    val loading = MutableStateFlow(false)

    /** True while a Strava call runs. */
    val stravaConnecting = MutableStateFlow(false)

    /** Bumped after every write or account change, so the state is read again. */
    private val refresh = MutableStateFlow(0)

    /**
     * Until the first rebuild, the screen gets Content with a default SettingsData and no user.
     * WhileSubscribed(5_000) keeps the upstream running for 5 s after the last collector leaves,
     * so a collector that comes back within that time finds it still running. After a longer gap
     * the next collector starts a fresh round of reads.
     */
    val uiState: StateFlow<SettingsUiState> =
        settingsUiStateStream(context, preferencesStore, accountMarker, refresh, loading, stravaConnecting)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SettingsUiState.Content(SettingsData(), null))

    /**
     * Each call launches its own coroutine, so two quick actions may finish in either order; each
     * still bumps the counter once, so 0 becomes 1 and then 2, giving two rebuilds.
     */
    private fun write(block: suspend () -> kotlin.Unit) {
        viewModelScope.launch {
            block()
            // This comes after the block so that the rebuild reads the value just written. If the
            // block throws, this line is not reached and there is no rebuild.
            refresh.value++
        }
    }

    /**
     * The three Garmin calls go through write like the settings, so the list is read again once
     * each call returns.
     */
    fun onGarminConnect() = write { GarminConnectLambda(this).execute() }

    fun onGarminDisconnect() = write { GarminDisconnectLambda(this).execute() }

    fun onGarminRefresh() = write { GarminRefreshLambda(this).execute() }

    /**
     * onStravaDisconnect and onStravaRefresh below call the file-level functions imported under
     * other names, which avoids clashing with these member names.
     */
    fun onStravaConnect() = write { SettingsViewModelOnStravaConnect1(this)() }

    fun onStravaDisconnect() = write { disconnectStrava() }

    fun onStravaRefresh() = write { refreshStrava() }

    /**
     * No write here: the counter is bumped so that combine emits again and the Garmin row is
     * rebuilt.
     */
    fun onGarminDisconnected() {
        refresh.value++
    }

    /** Called once Strava is disconnected: the account state is read again. */
    fun onOUth() {
        // A bump with no write, like onGarminDisconnected.
        refresh.value++
    }

    /**
     * A null name clears the stored device, and the data source row is then built with no
     * subtitle.
     */
    fun onBluetoothConnect(deviceName: String) = write { preferencesStore.setConnectedBluetoothDeviceName(deviceName) }

    fun onBluetoothDisconnect() = write { preferencesStore.setConnectedBluetoothDeviceName(null) }

    /**
     * A null unit writes nothing and leaves refresh unchanged.
     */
    fun onUnitSet(unit: Unit?, type: UnitType) {
        if (unit != null) write { storeUnit(type, unit) }
    }

    fun onDistanceUnitSet(unit: DistanceUnit) = write { DistanceUnitSetLambda(this, unit).execute() }

    fun onSpeedUnitSet(unit: SpeedUnit) = write { SettingsViewModelOnSpeedUnitSet1(this, unit)() }

    fun onThemeSet(theme: ThemeMode) = write { storeThemeMode(theme) }

    fun onDisplaySet(type: TripUIDisplayType) = write { DisplaySetLambda(this, type).execute() }

    fun onCoordinatesFormatSet(format: CoordinatesDisplayFormat) =
        write { CoordinatesFormatSetLambda(this, format).execute() }

    fun onChartTimeModeSet(mode: ChartTimeMode) = write { ChartTimeModeSetLambda(this, mode).execute() }

    /**
     * The SOS number and text are both returned in SettingsData on the next rebuild, as well as
     * shown in their rows.
     */
    fun onSosNumber(number: String) = write { SettingsViewModelOnSosNumber1(this, number)() }

    fun onSosText(text: String) = write { SettingsViewModelOnSosText1(this, text)() }

    fun onAudioCuesByTimeSet(time: AudioCuesTime) = write { preferencesStore.setAudioCuesByTime(time) }

    fun onAudioCuesByDistanceSet(distance: AudioCuesDistance) =
        write { preferencesStore.setAudioCuesByDistance(distance) }

    fun onGpsIntervalSet(interval: LocationFetchType) = write { GpsIntervalSetLambda(this, interval).execute() }

    /**
     * Its new value shows up because settingsData reads the download mode flow again on the
     * rebuild that follows.
     */
    fun onMapDownloadModeSet(mode: MapDownloadMode) = write { SettingsViewModelOnMapDownloadModeSet1(this, mode)() }

    /**
     * Switch items toggle their stored value; the offline maps and sensors items leave the screen.
     * Items with a picker open it in the screen itself and reach here with nothing to do.
     */
    fun onItemClicked(
        context: Context,
        item: SettingsEntry?,
        onShowOfflineMaps: () -> kotlin.Unit,
        onAdditionalDevices: () -> kotlin.Unit,
    ) {
        // A null item has a null type and falls through to else, as do the picker items.
        when (item?.type) {
            // Each switch writes inside write, so the row's checked value comes back from the
            // store on the rebuild rather than being flipped on screen.
            SettingsItem.AUTOPAUSE -> write { onItemClicked1() }
            SettingsItem.PHOTO_ADDRESS -> write { onItemClicked2() }
            SettingsItem.PHOTO_ALTITUDE -> write { onItemClicked3() }
            SettingsItem.PHOTO_DISTANCE -> write { onItemClicked4() }
            SettingsItem.PHOTO_AVG_SPEED -> write { onItemClicked5() }
            SettingsItem.PHOTO_PACE -> write { onItemClicked6() }
            SettingsItem.PHOTO_ELEVATION_GAIN -> write { SettingsViewModelOnItemClicked7(this)() }
            SettingsItem.PHOTO_MAX_SPEED -> write { SettingsViewModelOnItemClicked8(this)() }
            SettingsItem.PHOTO_SKI_DISTANCE -> write { SettingsViewModelOnItemClicked9(this)() }
            SettingsItem.PAUSE_TRIP_LOW_BATTERY -> write { onItemClicked10() }
            // The two navigation cases call straight through without write, so they cause no
            // rebuild.
            SettingsItem.OFFLINE_MAPS -> onShowOfflineMaps()
            SettingsItem.BLE_SENSORS -> onAdditionalDevices()
            else -> {}
        }
    }

    /** Coming back to the screen (from the browser after an account link) reads the state again. */
    fun onLifecycleEvent(lifecycleOwner: LifecycleOwner) {
        // The lifecycle owner is not read; each call bumps the counter once.
        refresh.value++
    }
}
