/*
 * Shows a settings item's checked state as a Material 3 Switch during composition. An item with no
 * checked value (null) is shown as off rather than causing an error.
 */
package com.quanoria.android.apps.settings

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import settingsmodel.SettingsItem2

class SettingsSectionItemSwitch(
    private val item: SettingsItem2,
) {
    @Composable
    operator fun invoke() {
val checked=item.checked ?: false
    // Read-only switch: no change handler
    Switch(
    checked,
    null
    
        )
    }
}
