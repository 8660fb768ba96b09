/*
 * Writes the given chart time mode into the settings view model's preferences when execute runs.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode

class ChartTimeModeSetLambda(
    private val model: SettingsViewModel,
    private val mode: ChartTimeMode,
) {
    suspend fun execute() {
        model.preferences.setChartTimeMode(mode)
    }
}
