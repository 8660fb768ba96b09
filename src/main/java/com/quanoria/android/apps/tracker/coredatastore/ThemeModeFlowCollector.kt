/*
 * Converts each UserPreferences value into a ThemeMode and passes it on to the wrapped collector.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

class ThemeModeFlowCollector(
    @JvmField val upstream: FlowCollector<ThemeMode>
): FlowCollector<UserPreferences> {
    override suspend fun emit(userPreferences: UserPreferences) {
        // The match is made on each entry's value field rather than its ordinal, and the first
        // match wins; a stored value that matches no entry yields SYSTEM.
        val themeMode =
            ThemeMode
                .values()
                .firstOrNull { themeMode -> themeMode.value == userPreferences.themeMode }
                ?: ThemeMode.SYSTEM

        upstream.emit(themeMode)
    }
}
