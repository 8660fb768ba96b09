package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import settingsmodel.SettingsSection

/** Re-runs [SettingsSectionItem] with the arguments it was first called with. */
class SettingsSectionItemContent(
    private val item: SettingsSection,
    private val onClick: (WidgetId) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
// Passes the section, handler and modifier given at construction, unchanged and in the same order.
SettingsSectionItem(
item,
onClick,
modifier)
    }
}
