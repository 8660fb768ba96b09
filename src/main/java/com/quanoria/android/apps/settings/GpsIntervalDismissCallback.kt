/*
 * Wraps a dismiss callback as a function object that just forwards to it.
 */
package com.quanoria.android.apps.settings

internal class GpsIntervalDismissCallback(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() { onDismiss() }
}
