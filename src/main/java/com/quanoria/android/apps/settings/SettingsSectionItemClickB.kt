package com.quanoria.android.apps.settings

import settingsmodel.SettingsItem2

/**
 * Wraps a click handler and an item so a plain no-argument call passes that item's widgetId.
 */
class SettingsSectionItemClickB(
    private val onClick: (WidgetId) -> Unit,
    private val item: SettingsItem2,
) : () -> Unit {
    override fun invoke(): Unit {
onClick(
item.widgetId
    
        )
    }
}
