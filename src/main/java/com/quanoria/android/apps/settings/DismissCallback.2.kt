package com.quanoria.android.apps.settings

/**
 * Plain () -> Unit wrapper; invoking it only forwards to onDismiss.
 */
internal class DismissCallback(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
