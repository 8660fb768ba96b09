/*
 * Captures text, visibility, onDismiss and a flag word, and repeats the matching TextInfoDialog
 * call each time it is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda7(
    private val text: String,
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Only changedFlags feeds the flag argument, after or 1. A value that is already odd, such as
     * 3, passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) =
        TextInfoDialog(
            text = text,
            isVisible = isVisible,
            onDismiss = onDismiss,
            composer = composer,
            changed = x_2.x(changedFlags or 1),
        )
}
