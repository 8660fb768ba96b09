/*
 * Captures the full argument list of one SettingsContent call: the settings data, the possibly
 * null user profile, the callbacks, the modifier and Compose's change and default flag words.
 * Invoking it with a Composer replays that call. Each run uses the new Composer but the values
 * captured at construction, so newer data reaches SettingsContent only through a freshly built
 * instance.
 */
package com.quanoria.android.apps.settings

import account.UserProfile
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.settings.model.UnitType
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import data.SettingsData

/**
 * Fields follow SettingsContent's parameter order up to modifier. changed, changed1 and changed2
 * are Compose's change flag words for those parameters, and defaults is its default-mask word.
 * Reordering or dropping a field would misalign the call in invoke.
 */
class SettingsContentComposable(
    private val data: SettingsData,
    private val user: UserProfile?,

    private val onGarminConnect: () -> Unit,
    private val onGarminDisconnect: () -> Unit,
    private val onGarminRefresh: () -> Unit,

    private val onStravaConnect: () -> Unit,
    private val onStravaDisconnect: () -> Unit,
    private val onStravaRefresh: () -> Unit,

    private val onBluetoothConnect: (BLEDevice) -> Unit,
    private val onBluetoothDisconnect: () -> Unit,

    private val onGoToPremium: () -> Unit,
    private val onGoToLogin: () -> Unit,

    private val onUnitSet: (UnitType, com.quanoria.android.apps.tracker.coremodel.base.Unit) -> Unit,
    private val onDistanceUnitSet: (DistanceUnit) -> Unit,
    private val onSpeedUnitSet: (SpeedUnit) -> Unit,
    private val onThemeSet: (ThemeMode) -> Unit,
    private val onDisplaySet: (TripUIDisplayType) -> Unit,
    private val onCoordinatesFormatSet: (CoordinatesDisplayFormat) -> Unit,
    private val onChartTimeModeSet: (ChartTimeMode) -> Unit,
    private val onAudioCuesByTimeSet: (Int) -> Unit,
    private val onAudioCuesByDistanceSet: (Int) -> Unit,
    private val onGpsIntervalSet: (Int) -> Unit,
    private val onMapDownloadModeSet: (MapDownloadMode) -> Unit,
    private val onSosNumberSet: (String) -> Unit,
    private val onSosTextSet: (String) -> Unit,

    private val onItemClicked: (SettingsItem) -> Unit,
    private val modifier: Modifier,

    private val changed: Int, private val changed1: Int, private val changed2: Int, private val defaults: Int
): (Composer, Int) -> Unit {
    // Runs SettingsContent again with the captured arguments when its scope recomposes
    override fun invoke(p1: Composer, p2: Int) {
        // Each change flag word passes through updateChangedFlags before reuse. Only the first
        // also has its lowest bit set first: for example, changed 6 becomes 6 or 1 = 7. defaults
        // is passed unchanged, and argument order must match SettingsContent's parameters exactly.
        SettingsContent(
            data, user,
            onGarminConnect, onGarminDisconnect, onGarminRefresh,
            onStravaConnect, onStravaDisconnect, onStravaRefresh,
            onBluetoothConnect, onBluetoothDisconnect,
            onGoToPremium, onGoToLogin,
            onUnitSet, onDistanceUnitSet, onSpeedUnitSet,
            onThemeSet,
            onDisplaySet, onCoordinatesFormatSet, onChartTimeModeSet,
            onAudioCuesByTimeSet, onAudioCuesByDistanceSet,
            onGpsIntervalSet,
            onMapDownloadModeSet,
            onSosNumberSet, onSosTextSet,
            onItemClicked,
            modifier, p1, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
            updateChangedFlags(changed2), defaults
        )
    }
}
