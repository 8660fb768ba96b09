/*
 * Zero-argument callback that only forwards to onDismiss and picks no display type.
 */
package com.quanoria.android.apps.settings

class DisplayPickerDialogCancelAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
