/*
 * Zero-argument callback whose invoke just forwards to onDismiss, never calling any setter.
 */
package com.quanoria.android.apps.settings

class DisplayPickerDialogCloseAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
