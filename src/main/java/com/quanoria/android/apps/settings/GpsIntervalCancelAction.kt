/*
 * Click handler for the cancel button; it only runs the dismiss callback.
 */
package com.quanoria.android.apps.settings

internal class GpsIntervalCancelAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() { onDismiss() }
}
