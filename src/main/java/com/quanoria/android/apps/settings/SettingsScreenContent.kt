/*
 * Holds all twenty-nine arguments of a SettingsScreen call as private read-only fields, so the
 * screen can be passed around as an object and drawn later by invoking it. The fields are fixed
 * once the object is built, so using different data or handlers means building a new instance. The
 * nullable data value is passed on unchanged.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import settingsmodel.SettingsData
import usermodel.UserProfile

/** Re-runs [SettingsScreen] with the arguments it was first called with. */
class SettingsScreenContent(
    private val data: SettingsData?,
    private val user: UserProfile,
    private val onGarminConnect: () -> Unit,
    private val onGarminDisconnect: () -> Unit,
    private val onGarminRefresh: () -> Unit,
    private val onStravaConnect: () -> Unit,
    private val onStravaDisconnect: () -> Unit,
    private val onStravaRefresh: () -> Unit,
    private val onBluetoothConnect: (String) -> Unit,
    private val onBluetoothDisconnect: () -> Unit,
    private val onGoToPremium: () -> Unit,
    private val onGoToLogin: () -> Unit,
    private val onUnitSet: (ActivityType, Unit) -> Unit,
    private val onDistanceUnitSet: (Unit) -> Unit,
    private val onSpeedUnitSet: (Unit) -> Unit,
    private val onThemeSet: (ThemeStarts) -> Unit,
    private val onDisplaySet: (MapsType) -> Unit,
    private val onCoordinatesFormatSet: (CoordinateFormat) -> Unit,
    private val onChartTimeModeSet: (ChartGraph) -> Unit,
    private val onSosNumberSet: (String) -> Unit,
    private val onSosTextSet: (String) -> Unit,
    private val onAudioCuesByTimeSet: (SliderTimeEvents) -> Unit,
    private val onAudioCuesByDistanceSet: (SliderDistanceEvents) -> Unit,
    private val onGpsIntervalSet: (SliderGpsPoints) -> Unit,
    private val onMapDownloadModeSet: (MapDownloadMode) -> Unit,
    private val onItemClicked: (WidgetId) -> Unit,
    private val onShowUser: () -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val modifier: Modifier,
) {
    /**
     * Because invoke is composable, it can only be called from within a composition, such as
     * another composable function.
     */
    @Composable
    operator fun invoke() {
// The arguments are passed by position, so their order must match SettingsScreen's parameter list.
// Many handlers share the () -> Unit type, so swapping two of them would still compile but connect
// the wrong action.
SettingsScreen(
data,
user,
onGarminConnect,
onGarminDisconnect,
onGarminRefresh,
onStravaConnect,
onStravaDisconnect,
onStravaRefresh,
onBluetoothConnect,
onBluetoothDisconnect,
onGoToPremium,
onGoToLogin,
onUnitSet,
onDistanceUnitSet,
onSpeedUnitSet,
onThemeSet,
onDisplaySet,
onCoordinatesFormatSet,
onChartTimeModeSet,
onSosNumberSet,
onSosTextSet,
onAudioCuesByTimeSet,
onAudioCuesByDistanceSet,
onGpsIntervalSet,
onMapDownloadModeSet,
onItemClicked,
onShowUser,
onShowNavMenu,
modifier
    
        )
    }
}
