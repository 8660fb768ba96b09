/*
 * Stores the chosen map download mode in the view model's preferences. Invoking it does nothing
 * else.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode

internal class SettingsViewModelOnMapDownloadModeSet1(
    private val model: SettingsViewModel,
    private val mode: MapDownloadMode
) {
    suspend operator fun invoke() {
        model.preferences.setMapDownloadMode(mode)
    }
}
