/*
 * Click handler for the System option: it closes the picker first, then passes ThemeMode.SYSTEM to
 * onSet.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.ThemeMode

internal class ThemePickerSystemAction internal constructor(
    private val onDismiss: () -> Unit,
    private val onSet: (ThemeMode) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onSet(ThemeMode.SYSTEM)
    }
}
