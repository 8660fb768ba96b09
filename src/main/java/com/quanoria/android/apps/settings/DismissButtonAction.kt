/*
 * Function object that forwards each call to the given dismiss callback.
 */
package com.quanoria.android.apps.settings

internal class DismissButtonAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onDismiss()
    }
}
