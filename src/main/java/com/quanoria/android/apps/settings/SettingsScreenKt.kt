/*
 * Builds the settings screen and every dialog it opens. SettingsRoute collects the view model's ui
 * state with lifecycle awareness and passes the settings data, the user and view-model method
 * references through SettingsScreen, which adds the top bar, into SettingsContent. SettingsContent
 * owns one remembered visibility flag per dialog plus a nullable UnitType for the unit picker; a
 * row click writes to those holders, and the dialogs composed after the list read them and clear
 * them on dismiss. Chosen values travel up only through the callbacks. SettingsSectionItem,
 * MenuItem, MenuItemTexts and MenuAction are the row building blocks, and MenuItem is also what
 * the picker dialogs list.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.settings.bluetooth.AntDevicesDialogKt.AntDevicesDialog
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.settings.model.UnitType
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.uitrip.FeatureLockedDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppBackground
import com.quanoria.android.apps.webcam.coredesignsystem.component.textFieldDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.titledConfirmationDialog
import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.BluetoothSourceDialog
import com.quanoria.android.barometer.datasource.ble.BleDevicesDialogKt.BleDevicesDialog
import com.tallelix.coreui.extension.LifecycleEventEffect
import resources.R
import settingsmodel.SettingsData
import settingsmodel.SettingsEntry
import settingsmodel.SettingsSection
import usermodel.UserProfile

/**
 * Entry point that wires the screen to SettingsViewModel: settings changes go to view-model
 * methods, while navigation callbacks come from the caller. hiltViewModel() is only the default,
 * so passing another view model skips the Hilt lookup.
 */
@Composable
fun SettingsRoute(
    onShowNavMenu: () -> Unit,
    onShowUser: () -> Unit,
    onShowOfflineMaps: () -> Unit,
    onGoToPremium: () -> Unit,
    onAdditionalDevices: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // The Context is captured so it can be passed to viewModel.onItemClicked together with the
    // offline-maps and additional-devices navigation callbacks.
    val context = LocalContext.current
    // The owner read during composition is what onLifecycleEvent receives for every lifecycle
    // event below.
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes this route with the new data and user.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    (uiState as SettingsUiState.Content).apply {
        // Only data and user come from the state; every other argument is a view-model method
        // reference or a navigation lambda, so edits made on the screen reach the view model
        // rather than being stored here.
        SettingsScreen(
            data = this.data,
            user = this.user,
            onGarminConnect = viewModel::onGarminConnect,
            onGarminDisconnect = viewModel::onGarminDisconnect,
            onGarminRefresh = viewModel::onGarminRefresh,
            onStravaConnect = viewModel::onStravaConnect,
            onStravaDisconnect = viewModel::onStravaDisconnect,
            onStravaRefresh = viewModel::onStravaRefresh,
            onBluetoothConnect = viewModel::onBluetoothConnect,
            onBluetoothDisconnect = viewModel::onBluetoothDisconnect,
            onGoToPremium = onGoToPremium,
            onGoToLogin = onShowUser,
            onUnitSet = viewModel::onUnitSet,
            onDistanceUnitSet = viewModel::onDistanceUnitSet,
            onSpeedUnitSet = viewModel::onSpeedUnitSet,
            onThemeSet = viewModel::onThemeSet,
            onDisplaySet = viewModel::onDisplaySet,
            onCoordinatesFormatSet = viewModel::onCoordinatesFormatSet,
            onChartTimeModeSet = viewModel::onChartTimeModeSet,
            onSosNumberSet = viewModel::onSosNumber,
            onSosTextSet = viewModel::onSosText,
            onAudioCuesByTimeSet = viewModel::onAudioCuesByTimeSet,
            onAudioCuesByDistanceSet = viewModel::onAudioCuesByDistanceSet,
            onGpsIntervalSet = viewModel::onGpsIntervalSet,
            onMapDownloadModeSet = viewModel::onMapDownloadModeSet,
            onItemClicked = { item ->
                viewModel.onItemClicked(context, item, onShowOfflineMaps, onAdditionalDevices)
            },
            onShowUser = onShowUser,
            onShowNavMenu = onShowNavMenu,
            modifier = modifier
        )

        // Every lifecycle event calls viewModel.onLifecycleEvent with the owner read above; the
        // two arguments the effect passes to the lambda are ignored.
        LifecycleEventEffect.OnLifecycleEvent({ _, _ -> viewModel.onLifecycleEvent(lifecycleOwner) }, currentComposer, 0)
    }
}

/**
 * Stateless shell: draws the top bar and forwards every value and callback unchanged to
 * SettingsContent. The modifier goes to SettingsContent's list, not to the background, the column
 * or the top bar.
 */
@Composable
fun SettingsScreen(
    data: SettingsData,
    user: UserProfile?,
    onGarminConnect: () -> Unit,
    onGarminDisconnect: () -> Unit,
    onGarminRefresh: () -> Unit,
    onStravaConnect: () -> Unit,
    onStravaDisconnect: () -> Unit,
    onStravaRefresh: () -> Unit,
    onBluetoothConnect: (String) -> Unit,
    onBluetoothDisconnect: () -> Unit,
    onGoToPremium: () -> Unit,
    onGoToLogin: () -> Unit,
    onUnitSet: (com.quanoria.android.apps.tracker.coremodel.base.Unit?, UnitType) -> Unit,
    onDistanceUnitSet: (DistanceUnit) -> Unit,
    onSpeedUnitSet: (SpeedUnit) -> Unit,
    onThemeSet: (ThemeMode) -> Unit,
    onDisplaySet: (TripUIDisplayType) -> Unit,
    onCoordinatesFormatSet: (CoordinatesDisplayFormat) -> Unit,
    onChartTimeModeSet: (ChartTimeMode) -> Unit,
    onSosNumberSet: (String) -> Unit,
    onSosTextSet: (String) -> Unit,
    onAudioCuesByTimeSet: (AudioCuesTime) -> Unit,
    onAudioCuesByDistanceSet: (AudioCuesDistance) -> Unit,
    onGpsIntervalSet: (LocationFetchType) -> Unit,
    onMapDownloadModeSet: (MapDownloadMode) -> Unit,
    onItemClicked: (SettingsEntry?) -> Unit,
    onShowUser: () -> Unit,
    onShowNavMenu: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBackground {
        Column {
            // Top bar: navigation menu on the left, user profile on the right
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // MenuAction gives each icon button a centred 64dp square, so both ends of the bar
                // line up at the same height.
                MenuAction(content = {
                    IconButton(onClick = onShowNavMenu) {
                        Icon(imageVector = Icons.Default.Menu, contentDescription = null)
                    }
                })
                // The weighted spacer takes all free width, pushing the profile button to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                MenuAction(content = {
                    IconButton(onClick = onShowUser) {
                        Icon(imageVector = Icons.Default.AccountCircle, contentDescription = null)
                    }
                })
            }
            // Named arguments matter here because SettingsContent lists the SOS callbacks after
            // onMapDownloadModeSet, whereas SettingsScreen lists them before the audio cue
            // callbacks.
            SettingsContent(
                data = data,
                user = user,
                onGarminConnect = onGarminConnect,
                onGarminDisconnect = onGarminDisconnect,
                onGarminRefresh = onGarminRefresh,
                onStravaConnect = onStravaConnect,
                onStravaDisconnect = onStravaDisconnect,
                onStravaRefresh = onStravaRefresh,
                onBluetoothConnect = onBluetoothConnect,
                onBluetoothDisconnect = onBluetoothDisconnect,
                onGoToPremium = onGoToPremium,
                onGoToLogin = onGoToLogin,
                onUnitSet = onUnitSet,
                onDistanceUnitSet = onDistanceUnitSet,
                onSpeedUnitSet = onSpeedUnitSet,
                onThemeSet = onThemeSet,
                onDisplaySet = onDisplaySet,
                onCoordinatesFormatSet = onCoordinatesFormatSet,
                onChartTimeModeSet = onChartTimeModeSet,
                onSosNumberSet = onSosNumberSet,
                onSosTextSet = onSosTextSet,
                onAudioCuesByTimeSet = onAudioCuesByTimeSet,
                onAudioCuesByDistanceSet = onAudioCuesByDistanceSet,
                onGpsIntervalSet = onGpsIntervalSet,
                onMapDownloadModeSet = onMapDownloadModeSet,
                onItemClicked = onItemClicked,
                modifier = modifier,
            )
        }
    }
}

/**
 * Holds all dialog visibility for the screen. Each flag is remembered, so it survives
 * recomposition but resets when this composable leaves the composition; plain remember does not
 * keep flags across a configuration change. Each dialog after the list reads its own flag and
 * clears only that flag, so closing one dialog leaves the others untouched.
 */
@Composable
fun SettingsContent(
    data: SettingsData,
    user: UserProfile?,
    onGarminConnect: () -> Unit,
    onGarminDisconnect: () -> Unit,
    onGarminRefresh: () -> Unit,
    onStravaConnect: () -> Unit,
    onStravaDisconnect: () -> Unit,
    onStravaRefresh: () -> Unit,
    onBluetoothConnect: (String) -> Unit,
    onBluetoothDisconnect: () -> Unit,
    onGoToPremium: () -> Unit,
    onGoToLogin: () -> Unit,
    onUnitSet: (com.quanoria.android.apps.tracker.coremodel.base.Unit?, UnitType) -> Unit,
    onDistanceUnitSet: (DistanceUnit) -> Unit,
    onSpeedUnitSet: (SpeedUnit) -> Unit,
    onThemeSet: (ThemeMode) -> Unit,
    onDisplaySet: (TripUIDisplayType) -> Unit,
    onCoordinatesFormatSet: (CoordinatesDisplayFormat) -> Unit,
    onChartTimeModeSet: (ChartTimeMode) -> Unit,
    onAudioCuesByTimeSet: (AudioCuesTime) -> Unit,
    onAudioCuesByDistanceSet: (AudioCuesDistance) -> Unit,
    onGpsIntervalSet: (LocationFetchType) -> Unit,
    onMapDownloadModeSet: (MapDownloadMode) -> Unit,
    onSosNumberSet: (String) -> Unit,
    onSosTextSet: (String) -> Unit,
    onItemClicked: (SettingsEntry?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // States
    val unitTypeState = remember { mutableStateOf<UnitType?>(null) }
    // unitType doubles as the open flag and the input of the unit picker: null means closed, and a
    // value such as UnitType.SPEED both opens the picker and chooses its title.
    var unitType by unitTypeState

    val distanceUnitPickerShownState = remember { mutableStateOf(false) }
    var distanceUnitPickerShown by distanceUnitPickerShownState
    val speedUnitPickerShownState = remember { mutableStateOf(false) }
    var speedUnitPickerShown by speedUnitPickerShownState
    val coordinatesFormatPickerShownState = remember { mutableStateOf(false) }
    var coordinatesFormatPickerShown by coordinatesFormatPickerShownState
    // The two SOS flags drive text-field dialogs that stay composed and are shown through
    // isVisible rather than being wrapped in an if.
    val sosNumberDialogShownState = remember { mutableStateOf(false) }
    var sosNumberDialogShown by sosNumberDialogShownState
    val sosTextDialogShownState = remember { mutableStateOf(false) }
    var sosTextDialogShown by sosTextDialogShownState
    val chartTimeModePickerShownState = remember { mutableStateOf(false) }
    var chartTimeModePickerShown by chartTimeModePickerShownState
    val audioCuesByTimePickerShownState = remember { mutableStateOf(false) }
    var audioCuesByTimePickerShown by audioCuesByTimePickerShownState
    val audioCuesByDistancePickerShownState = remember { mutableStateOf(false) }
    var audioCuesByDistancePickerShown by audioCuesByDistancePickerShownState
    val gpsIntervalPickerShownState = remember { mutableStateOf(false) }
    var gpsIntervalPickerShown by gpsIntervalPickerShownState
    val mapDownloadModePickerShownState = remember { mutableStateOf(false) }
    var mapDownloadModePickerShown by mapDownloadModePickerShownState
    val themePickerShownState = remember { mutableStateOf(false) }
    var themePickerShown by themePickerShownState
    val displayPickerShownState = remember { mutableStateOf(false) }
    var displayPickerShown by displayPickerShownState
    // premiumDialogShown is handed to FeatureLockedDialog as its visible argument, the same
    // always-composed pattern as the text-field dialogs.
    val premiumDialogShownState = remember { mutableStateOf(false) }
    var premiumDialogShown by premiumDialogShownState
    val loginDialogShownState = remember { mutableStateOf(false) }
    var loginDialogShown by loginDialogShownState
    val garminDisconnectDialogShownState = remember { mutableStateOf(false) }
    var garminDisconnectDialogShown by garminDisconnectDialogShownState
    val stravaDisconnectDialogShownState = remember { mutableStateOf(false) }
    var stravaDisconnectDialogShown by stravaDisconnectDialogShownState
    val bluetoothSourceDialogShownState = remember { mutableStateOf(false) }
    var bluetoothSourceDialogShown by bluetoothSourceDialogShownState
    val bleDevicesDialogShownState = remember { mutableStateOf(false) }
    var bleDevicesDialogShown by bleDevicesDialogShownState
    val antDevicesDialogShownState = remember { mutableStateOf(false) }
    var antDevicesDialogShown by antDevicesDialogShownState

    // spacedBy(12.dp) puts 12dp between sections only; rows inside a section sit directly under
    // each other.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each section becomes one lazy item, so a whole section is composed at once; an empty
        // sections list gives an empty list with the top bar still shown.
        data.sections.forEach {
            // SettingsContentItemClick receives the MutableState holders rather than their current
            // values, so writing to them from the click recomposes this function and makes the
            // matching dialog below appear; entry.type picks which one. The onItemClicked lambda
            // captures this entry, so the fallback call carries the clicked row.
            item {
                // Rows with a picker or dialog open it here; the others go on to onItemClicked.
                SettingsSectionItem(
                    item = it,
                    onClick = { entry ->
                        SettingsContentItemClick(
                            user, onGarminConnect, onGarminRefresh, onStravaConnect, onStravaRefresh, { onItemClicked(entry) },
                            themePickerShownState, displayPickerShownState, unitTypeState, speedUnitPickerShownState,
                            distanceUnitPickerShownState, coordinatesFormatPickerShownState, sosNumberDialogShownState,
                            sosTextDialogShownState, chartTimeModePickerShownState, audioCuesByTimePickerShownState,
                            audioCuesByDistancePickerShownState, gpsIntervalPickerShownState, mapDownloadModePickerShownState,
                            loginDialogShownState, garminDisconnectDialogShownState, premiumDialogShownState,
                            stravaDisconnectDialogShownState, bluetoothSourceDialogShownState,
                        )(entry.type)
                    })
            }
        }
    }

    // Menu dialogs
    AntDevicesDialog(antDevicesDialogShown, { antDevicesDialogShown = false }, null, null, currentComposer, 0, 12)

    // The unit picker is composed only while unitType is non-null; its onDismiss resets it to
    // null, which removes the dialog on the next recomposition.
    unitType?.let { type ->
        val title: String = when (type) {
            // The when is used as an expression, so it must cover every UnitType; adding a
            // constant there stops compilation until a title is added here.
            UnitType.ELEVATION -> stringResource(R.string.elevation_unit)
            UnitType.DISTANCE -> stringResource(R.string.distance_unit)
            UnitType.SPEED -> stringResource(R.string.speed_unit)
        }

        // The chosen unit is reported with the UnitType that opened the picker, e.g. opening with
        // DISTANCE and picking a unit calls onUnitSet(unit, UnitType.DISTANCE). UnitPickerDialog
        // then calls onDismiss, which clears unitType.
        UnitPickerDialog(
            title = title,
            onSet = { newUnit -> onUnitSet(newUnit, type) },
            onDismiss = { unitType = null }
        )
    }

    // Pickers wrapped in an if enter and leave the composition with their flag, so each opening
    // starts fresh.
    if (distanceUnitPickerShown) {
        DistanceUnitPickerDialog(
            onSet = onDistanceUnitSet,
            onDismiss = { distanceUnitPickerShown = false }
        )
    }

    if (speedUnitPickerShown) {
        SpeedUnitPickerDialog(
            onSet = onSpeedUnitSet,
            onDismiss = { speedUnitPickerShown = false }
        )
    }

    // Confirming clears the flag before calling onGoToLogin, so the prompt is already closing when
    // navigation starts; dismissing only clears the flag.
    titledConfirmationDialog(
        title = stringResource(R.string.garmin_connect),
        text = stringResource(R.string.garmin_connect_login),
        isVisible = loginDialogShown,
        onConfirm = {
            loginDialogShown = false
            onGoToLogin()
        },
        onDismiss = { loginDialogShown = false },
        composer = currentComposer, changed = 0
    )

    // Confirming clears the flag and then calls onGarminDisconnect; dismissing only clears it, so
    // nothing is disconnected.
    titledConfirmationDialog(
        title = stringResource(R.string.garmin_connect),
        text = stringResource(R.string.garmin_connect_disconnect),
        isVisible = garminDisconnectDialogShown,
        onConfirm = {
            garminDisconnectDialogShown = false
            onGarminDisconnect()
        },
        onDismiss = { garminDisconnectDialogShown = false },
        composer = currentComposer, changed = 0
    )

    // Like AntDevicesDialog above, this dialog takes its flag as the visibility argument and
    // clears it from its close lambda.
    BleDevicesDialog(bleDevicesDialogShown, { bleDevicesDialogShown = false }, null, null, currentComposer, 0, 12)

    // Same flag and close pattern for choosing the Bluetooth data source.
    BluetoothSourceDialog(bluetoothSourceDialogShown, { bluetoothSourceDialogShown = false }, null, null, currentComposer, 0, 12)

    // The Strava login prompt shares its visibility state with the Garmin one
    titledConfirmationDialog(
        title = stringResource(R.string.strava),
        text = stringResource(R.string.garmin_connect_login),
        isVisible = loginDialogShown,
        onConfirm = {
            loginDialogShown = false
            onGoToLogin()
        },
        onDismiss = { loginDialogShown = false },
        composer = currentComposer, changed = 0
    )

    // Confirming clears the Strava flag before onStravaDisconnect runs; dismissing leaves the
    // connection as it is.
    titledConfirmationDialog(
        title = stringResource(R.string.strava),
        text = stringResource(R.string.strava_connect_disconnect),
        isVisible = stravaDisconnectDialogShown,
        onConfirm = {
            stravaDisconnectDialogShown = false
            onStravaDisconnect()
        },
        onDismiss = { stravaDisconnectDialogShown = false },
        composer = currentComposer, changed = 0
    )

    // onGoToPremium is passed through unchanged and does not touch premiumDialogShown; the flag is
    // cleared only through onDismiss.
    FeatureLockedDialog(
        visible = premiumDialogShown,
        onGoToPremium = onGoToPremium,
        onDismiss = { premiumDialogShown = false }
    )

    // The theme, display, coordinates, chart-time, audio cue, GPS and map pickers all follow one
    // pattern: onSet goes straight to the matching callback, and onDismiss clears this dialog's
    // own flag.
    if (themePickerShown) {
        ThemePickerDialog(
            onSet = onThemeSet,
            onDismiss = { themePickerShown = false })
    }

    if (displayPickerShown) {
        DisplayPickerDialog(
            onSet = onDisplaySet,
            onDismiss = { displayPickerShown = false })
    }

    if (coordinatesFormatPickerShown) {
        CoordinatesFormatPickerDialog(
            onSet = onCoordinatesFormatSet,
            onDismiss = { coordinatesFormatPickerShown = false }
        )
    }

    if (chartTimeModePickerShown) {
        ChartTimeModePickerDialog(
            onSet = onChartTimeModeSet,
            onDismiss = { chartTimeModePickerShown = false })
    }

    if (audioCuesByTimePickerShown) {
        AudioCuesTimePickerDialog(
            onSet = onAudioCuesByTimeSet,
            onDismiss = { audioCuesByTimePickerShown = false })
    }

    // Unlike the other pickers, this one also receives data.unit, so its option labels follow the
    // distance unit stored in the settings data.
    if (audioCuesByDistancePickerShown) {
        AudioCuesDistancePickerDialog(
            distanceUnit = data.unit,
            onSet = onAudioCuesByDistanceSet,
            onDismiss = { audioCuesByDistancePickerShown = false })
    }

    if (gpsIntervalPickerShown) {
        GpsIntervalPickerDialog(
            onSet = onGpsIntervalSet,
            onDismiss = { gpsIntervalPickerShown = false }
        )
    }

    if (mapDownloadModePickerShown) {
        MapDownloadModePickerDialog(
            onSet = onMapDownloadModeSet,
            onDismiss = { mapDownloadModePickerShown = false }
        )
    }

    // The field starts with the stored phone number, or an empty string when data.phone is null,
    // and shows a phone keyboard; the entered text goes to onSosNumberSet.
    textFieldDialog(
        title = stringResource(R.string.sos_rescue_phone_number),
        hint = "",
        value = data.phone ?: "",
        confirmText = stringResource(R.string.set),
        dismissText = stringResource(R.string.cancel),
        isVisible = sosNumberDialogShown,
        onSet = onSosNumberSet,
        onDismiss = { sosNumberDialogShown = false },
        keyboardType = KeyboardType.Phone.value, composer = currentComposer, changed = 0, changed1 = 0)

    // Works like the phone dialog but starts from data.message and uses a plain text keyboard.
    textFieldDialog(
        title = stringResource(R.string.rescue_message),
        hint = "",
        value = data.message ?: "",
        confirmText = stringResource(R.string.set),
        dismissText = stringResource(R.string.cancel),
        isVisible = sosTextDialogShown,
        onSet = onSosTextSet,
        onDismiss = { sosTextDialogShown = false },
        keyboardType = KeyboardType.Text.value, composer = currentComposer, changed = 0, changed1 = 0)
}

/**
 * Renders one section: its title in labelLarge with 16dp padding, then one row per entry in list
 * order. Every row passes its whole entry to onClick, so SettingsContent can decide by entry.type
 * what to open.
 */
@Composable
fun SettingsSectionItem(
    item: SettingsSection,
    onClick: (SettingsEntry) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = item.title,
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.labelLarge,
        )
        item.items.forEach { entry ->
            if (entry.type == SettingsItem.STRAVA_CONNECT) {
                // checked is nullable, so only an explicit true counts as a linked Strava account;
                // false or null shows the connect image instead of a row.
                if (entry.checked == true) {
                    MenuItem(
                        modifier = modifier,
                        title = entry.title,
                        subtitle = entry.subtitle,
                        icon = entry.icon,
                        trailing = when (entry.type) {
                            SettingsItem.AUTOPAUSE,
                            SettingsItem.PHOTO_ADDRESS,
                            SettingsItem.PHOTO_ALTITUDE,
                            SettingsItem.PHOTO_DISTANCE,
                            SettingsItem.PHOTO_AVG_SPEED,
                            SettingsItem.PHOTO_PACE,
                            SettingsItem.PHOTO_ELEVATION_GAIN,
                            SettingsItem.PHOTO_MAX_SPEED,
                            SettingsItem.PHOTO_SKI_DISTANCE,
                            SettingsItem.PAUSE_TRIP_LOW_BATTERY -> {
                                { Switch(checked = entry.checked == true, onCheckedChange = null) }
                            }
                            else -> null
                        },
                        onClick = { onClick(entry) },
                    )
                } else {
                    // Strava is not linked yet: show the "connect" button instead of a menu row
                    Row {
                        // The image calls the same onClick(entry) as a row, so the click handler
                        // receives the STRAVA_CONNECT entry whether or not the account is linked.
                        Image(
                            painter = painterResource(R.drawable.strava_connect),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(24.dp)
                                .fillMaxWidth()
                                .clickable { onClick(entry) },
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            } else {
                MenuItem(
                    modifier = modifier,
                    title = entry.title,
                    subtitle = entry.subtitle,
                    icon = entry.icon,
                    trailing = when (entry.type) {
                        // Only these toggle types get a trailing Switch; its onCheckedChange is
                        // null, so the switch only displays entry.checked and taps go to the row's
                        // onClick.
                        SettingsItem.AUTOPAUSE,
                        SettingsItem.PHOTO_ADDRESS,
                        SettingsItem.PHOTO_ALTITUDE,
                        SettingsItem.PHOTO_DISTANCE,
                        SettingsItem.PHOTO_AVG_SPEED,
                        SettingsItem.PHOTO_PACE,
                        SettingsItem.PHOTO_ELEVATION_GAIN,
                        SettingsItem.PHOTO_MAX_SPEED,
                        SettingsItem.PHOTO_SKI_DISTANCE,
                        SettingsItem.PAUSE_TRIP_LOW_BATTERY -> {
                            { Switch(checked = entry.checked == true, onCheckedChange = null) }
                        }
                        else -> null
                    },
                    onClick = { onClick(entry) },
                )
            }
        }
    }
}

/**
 * Square 64dp box that centres its content; it holds the top-bar icons and the trailing slot of
 * MenuItem.
 */
@Composable
fun MenuAction(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(64.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Generic row used by the settings list and by every picker dialog here: an optional icon, the
 * texts filling the remaining width, and optional trailing content. Only title is required; with
 * the defaults the row shows just the title and a tap does nothing.
 */
@Composable
fun MenuItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    icon: ImageVector? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // clickable comes before padding, so the touch area and ripple span the full width, including
    // the 24dp side padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the texts start right at the side padding, with no 24dp gap.
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null)
            Spacer(modifier = Modifier.width(24.dp))
        }
        // weight(1f) gives the texts all width left after the icon and the trailing box, so a long
        // title stays inside that space instead of pushing the trailing content off the row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MenuItemTexts(title = title, subtitle = subtitle)
        }
        if (trailing != null) {
            // The trailing content sits centred in a 64dp MenuAction box, which makes rows with a
            // switch at least 64dp tall.
            MenuAction(content = { trailing() })
        }
    }
}

/**
 * Stacks the title in bodyLarge over an optional subtitle in labelMedium, 8dp apart, with 16dp
 * padding above and below.
 */
@Composable
fun MenuItemTexts(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        // A null subtitle leaves out the second Text and its 8dp gap; an empty string still adds
        // both.
        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.typography.labelMedium)
        }
    }
}
