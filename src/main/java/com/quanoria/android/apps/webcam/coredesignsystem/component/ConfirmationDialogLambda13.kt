/*
 * Stores every input of a titledConfirmationDialog call, title included, and repeats that call
 * each time it is invoked with a Composer, so the same dialog inputs can be composed again.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda13(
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
        // changedFlags reaches x_2.x with bit 0 set, so 4 becomes 5. The changed parameter of
        // invoke plays no part.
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
