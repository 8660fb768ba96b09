/*
 * Saves the chosen ThemeMode to preferencesStore, suspending until setThemeMode returns.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.ThemeMode

suspend fun SettingsViewModel.onThemeSet(theme: ThemeMode) {
    preferencesStore.setThemeMode(theme)
}
