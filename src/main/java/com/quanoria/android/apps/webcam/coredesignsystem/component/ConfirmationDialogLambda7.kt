/*
 * Captures title, text, visibility, both callbacks and a flag word, and repeats the matching
 * titledConfirmationDialog call each time it is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda7(
    private val title: String,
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
        // The invoke argument changed is dropped. changedFlags or 1 goes to x_2.x, so an even
        // value such as 2 arrives as 3.
        titledConfirmationDialog(
            title = title,
            text = text,
            isVisible = isVisible,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            composer = composer,
            changed = x_2.x(changedFlags or 1)
        )
    }
}
