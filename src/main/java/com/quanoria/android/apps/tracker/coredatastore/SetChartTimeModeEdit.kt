/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the chart time mode
 * set.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode

class SetChartTimeModeEdit(private val mode: ChartTimeMode) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        // Only the ordinal is stored, so reordering ChartTimeMode constants changes what saved
        // values mean.
        builder.setChartTimeMode(mode.ordinal)
        return builder.build()
    }
}
