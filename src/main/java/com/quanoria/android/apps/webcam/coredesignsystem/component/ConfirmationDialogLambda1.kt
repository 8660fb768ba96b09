/*
 * Holds the inputs of one messageConfirmationDialog call (text, visibility flag, both callbacks
 * and a flag word) and makes that same call again each time this two-argument function is invoked
 * with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda1(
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
        // The changed argument of invoke is ignored. changedFlags goes through x_2.x with bit 0
        // forced on, so 0b0110 arrives as 0b0111.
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
