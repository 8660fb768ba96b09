/*
 * Forwards invoke to its stored onDismiss callback and does nothing else.
 */
package com.quanoria.android.apps.settings

class DismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
