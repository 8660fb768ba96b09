/*
 * Fills a lazy list with one SettingsItemRow for each entry in the settings data. Every row gets
 * the same user profile, the connect and refresh callbacks, the item click handler and the full
 * set of visibility flags. The builder keeps no state beyond its constructor values. Each call to
 * invoke adds rows again from the current items, and an empty item list adds no rows.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import settingsmodel.SettingsData
import usermodel.UserProfile

/**
 * Implements (LazyListScope) -> Unit, so one instance can be used directly as the content block of
 * a lazy list. The MutableState flags are shared, not copied, so a change to one flag is seen by
 * every reader of that same state.
 */
internal class SettingsContentLazyColumnBuilder(
    private val data: SettingsData,
    private val user: UserProfile,
    private val onGarminConnect: () -> Unit,
    private val onGarminRefresh: () -> Unit,
    private val onStravaConnect: () -> Unit,
    private val onStravaRefresh: () -> Unit,
    private val onItemClicked: (SettingsItem) -> Unit,
    private val themePickerVisible: MutableState<Boolean>,
    private val displayPickerVisible: MutableState<Boolean>,
    private val unitPickerVisible: MutableState<Boolean>,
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
) : (LazyListScope) -> Unit {
    // The parameter is the LazyListScope receiving the rows; each call registers one item for
    // every entry in data.items, in list order.
    override fun invoke(LazyColumn: LazyListScope) {
        // Copying every property into a local means the row lambda captures these references
        // rather than the builder instance. The order of these copies does not matter, but the
        // argument order passed to SettingsItemRow must match its parameter list.
        val data = data
        val user = user
        val onGarminConnect = onGarminConnect
        val onGarminRefresh = onGarminRefresh
        val onStravaConnect = onStravaConnect
        val onStravaRefresh = onStravaRefresh
        val onItemClicked = onItemClicked
        val themePickerVisible = themePickerVisible
        val displayPickerVisible = displayPickerVisible
        val unitPickerVisible = unitPickerVisible
        val speedUnitPickerVisible = speedUnitPickerVisible
        val distanceUnitPickerVisible = distanceUnitPickerVisible
        val coordinatesFormatPickerVisible = coordinatesFormatPickerVisible
        val sosNumberPickerVisible = sosNumberPickerVisible
        val sosTextPickerVisible = sosTextPickerVisible
        val chartTimeModePickerVisible = chartTimeModePickerVisible
        val audioCuesTimePickerVisible = audioCuesTimePickerVisible
        val audioCuesDistancePickerVisible = audioCuesDistancePickerVisible
        val gpsFetchTypePickerVisible = gpsFetchTypePickerVisible
        val mapDownloadModePickerVisible = mapDownloadModePickerVisible
        val displayLoginDialog = displayLoginDialog
        val displayGarminDisconnectDialog = displayGarminDisconnectDialog
        val displayPremiumDialog = displayPremiumDialog
        val displayStravaDisconnectDialog = displayStravaDisconnectDialog
        val dataSourceVisible = dataSourceVisible
        // The items list is read once per invoke, so a list with three entries gives three rows,
        // each bound to its own entry.
        val items = data.items
        // One row per settings entry, no keys and the default content type
        LazyColumn.items(items) { item ->
            SettingsItemRow(
                item,
                user,
                onGarminConnect,
                onGarminRefresh,
                onStravaConnect,
                onStravaRefresh,
                onItemClicked,
                themePickerVisible,
                displayPickerVisible,
                unitPickerVisible,
                speedUnitPickerVisible,
                distanceUnitPickerVisible,
                coordinatesFormatPickerVisible,
                sosNumberPickerVisible,
                sosTextPickerVisible,
                chartTimeModePickerVisible,
                audioCuesTimePickerVisible,
                audioCuesDistancePickerVisible,
                gpsFetchTypePickerVisible,
                mapDownloadModePickerVisible,
                displayLoginDialog,
                displayGarminDisconnectDialog,
                displayPremiumDialog,
                displayStravaDisconnectDialog,
                dataSourceVisible
            )
        }
    }
}
