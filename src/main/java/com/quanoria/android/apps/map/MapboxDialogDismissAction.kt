/*
 * Callback that forwards each call unchanged to the wrapped onDismiss function.
 */
package com.quanoria.android.apps.map

internal class MapboxDialogDismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
