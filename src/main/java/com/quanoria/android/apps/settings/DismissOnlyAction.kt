/*
 * Dismiss button handler in the dialog; invoking it only calls onDismiss.
 */
package com.quanoria.android.apps.settings

class DismissOnlyAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
