package com.quanoria.android.apps.settings

/**
 * Runs onDismiss and nothing else, with no unit change.
 */
internal class DismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onDismiss()
    }
}
