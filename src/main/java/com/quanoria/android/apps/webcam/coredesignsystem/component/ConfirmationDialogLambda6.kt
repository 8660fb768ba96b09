/*
 * Captures the inputs of one messageConfirmationDialog call and makes that call again with them
 * whenever it is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda6(
    private val text: String,
    private val isVisible: Boolean,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only changedFlags matters here. It is passed through x_2.x with bit 0 forced on, so
        // 0b1000 becomes 0b1001.
        messageConfirmationDialog(
            text = text,
            isVisible = isVisible,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            composer = composer,
            changed = x_2.x(changedFlags or 1)
        )
    }
}
