/*
 * Routes a tap on a settings row to its reaction. Most rows flip a MutableState shared with the
 * caller to show a picker or dialog. The three main unit rows share one state and store which
 * UnitType to edit. Garmin, Strava and data-source rows first check premium status, and the two
 * connection rows then check the login and connection state before calling the supplied connect or
 * refresh callbacks. Rows without a branch are forwarded unchanged to onItemClicked.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.settings.model.UnitType
import com.quanoria.android.apps.uiads.BillingHelperKt.isPremium
import kotlin.jvm.internal.Lambda
import profile.UserProfile

/**
 * Every state and callback is passed in by SettingsItemsContent. Writing to these instances is the
 * only way a tap here reaches the screen, so the caller must read the same objects.
 */
internal class SettingsContentItemClick(
    private val user: UserProfile?,
    private val onGarminConnect: () -> Unit,
    private val onGarminRefresh: () -> Unit,
    private val onStravaConnect: () -> Unit,
    private val onStravaRefresh: () -> Unit,
    private val onItemClicked: (SettingsItem) -> Unit,
    private val themePickerVisible: MutableState<Boolean>,
    private val displayPickerVisible: MutableState<Boolean>,
    private val unitPickerVisible: MutableState<UnitType?>,
    private val speedUnitPickerVisible: MutableState<Boolean>,
    private val distanceUnitPickerVisible: MutableState<Boolean>,
    private val coordinatesFormatPickerVisible: MutableState<Boolean>,
    private val sosNumberPickerVisible: MutableState<Boolean>,
    private val sosTextPickerVisible: MutableState<Boolean>,
    private val chartTimeModePickerVisible: MutableState<Boolean>,
    private val audioCuesTimePickerVisible: MutableState<Boolean>,
    private val audioCuesDistancePickerVisible: MutableState<Boolean>,
    private val gpsFetchTypePickerVisible: MutableState<Boolean>,
    private val mapDownloadModePickerVisible: MutableState<Boolean>,
    private val displayLoginDialog: MutableState<Boolean>,
    private val displayGarminDisconnectDialog: MutableState<Boolean>,
    private val displayPremiumDialog: MutableState<Boolean>,
    private val displayStravaDisconnectDialog: MutableState<Boolean>,
    private val dataSourceVisible: MutableState<Boolean>
): Lambda<Unit>(1), Function1<SettingsItem, Unit> {

    // States are only ever set to true or to a UnitType here and never reset. Any SettingsItem not
    // listed reaches onItemClicked, so a new row that needs a picker must get its own branch.
    override fun invoke(item: SettingsItem) {
        when (item) {
            SettingsItem.THEME -> themePickerVisible.value = true
            SettingsItem.DISPLAY_TYPE -> displayPickerVisible.value = true
            // Elevation, distance and speed all write unitPickerVisible and differ only in the
            // UnitType stored. For example, ELEVATION_UNIT stores UnitType.ELEVATION.
            SettingsItem.ELEVATION_UNIT -> unitPickerVisible.value = UnitType.ELEVATION
            SettingsItem.DISTANCE_UNIT -> unitPickerVisible.value = UnitType.DISTANCE
            // The additional speed and distance units use their own Boolean states, not the shared
            // UnitType state.
            SettingsItem.ADDITIONAL_SPEED_UNIT -> speedUnitPickerVisible.value = true
            SettingsItem.ADDITIONAL_DISTANCE_UNIT -> distanceUnitPickerVisible.value = true
            SettingsItem.SPEED_UNIT -> unitPickerVisible.value = UnitType.SPEED
            SettingsItem.COORDINATES_FORMAT -> coordinatesFormatPickerVisible.value = true
            SettingsItem.SOS_NUMBER -> sosNumberPickerVisible.value = true
            SettingsItem.SOS_TEXT -> sosTextPickerVisible.value = true
            SettingsItem.CHART_TIME_MODE -> chartTimeModePickerVisible.value = true
            SettingsItem.AUDIO_CUES_TIME -> audioCuesTimePickerVisible.value = true
            SettingsItem.AUDIO_CUES_DISTANCE -> audioCuesDistancePickerVisible.value = true
            SettingsItem.GPS_INTERVAL -> gpsFetchTypePickerVisible.value = true
            SettingsItem.MAP_DOWNLOAD_MODE -> mapDownloadModePickerVisible.value = true
            // Conditions are tested in order and the first match wins. Missing premium shows the
            // premium dialog even when no user is logged in. Otherwise a null user gets the login
            // dialog, a connected user the disconnect dialog, and an unconnected user starts the
            // connection.
            SettingsItem.GARMIN_CONNECT -> {
                when {
                    isPremium().not() -> displayPremiumDialog.value = true
                    // For example, a premium user with no profile lands here and sees the login
                    // dialog, not the connect flow.
                    user == null -> displayLoginDialog.value = true
                    user?.isGarminConnected == true -> displayGarminDisconnectDialog.value = true
                    user?.isGarminConnected == false -> onGarminConnect()
                    else -> onGarminRefresh()
                }
            }
            // Uses the same order as the Garmin branch, but with isStravaConnected, the Strava
            // disconnect dialog and the Strava callbacks.
            SettingsItem.STRAVA_CONNECT -> {
                when {
                    isPremium().not() -> displayPremiumDialog.value = true
                    user == null -> displayLoginDialog.value = true
                    user?.isStravaConnected == true -> displayStravaDisconnectDialog.value = true
                    user?.isStravaConnected == false -> onStravaConnect()
                    else -> onStravaRefresh()
                }
            }
            // Only premium status is checked here. A logged-out premium user still gets the
            // data-source choice.
            SettingsItem.DATA_SOURCE -> {
                when {
                    isPremium().not() -> displayPremiumDialog.value = true
                    else -> dataSourceVisible.value = true
                }
            }
            else -> onItemClicked(item)
        }
    }
}
