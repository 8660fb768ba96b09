/*
 * Click handler for the Light option: it closes the picker first, then passes ThemeMode.LIGHT to
 * onSet.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.ThemeMode

internal class ThemePickerLightAction internal constructor(
    private val onDismiss: () -> Unit,
    private val onSet: (ThemeMode) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onSet(ThemeMode.LIGHT)
    }
}
