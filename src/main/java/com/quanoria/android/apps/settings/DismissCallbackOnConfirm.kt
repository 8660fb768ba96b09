/*
 * Wraps onDismiss in a no-argument function that simply calls it.
 */
package com.quanoria.android.apps.settings

internal class DismissCallbackOnConfirm(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
