/*
 * Captures the inputs of one TitledInfoDialog call and makes that same call again each time it is
 * invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda6(
    private val title: String,
    private val text: String,
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed argument is not used. x_2.x gets changedFlags with bit 0 forced on, so 0b0100
     * arrives as 0b0101.
     */
    override fun invoke(composer: Composer, changed: Int) =
        TitledInfoDialog(
            title = title,
            text = text,
            isVisible = isVisible,
            onDismiss = onDismiss,
            composer = composer,
            changed = x_2.x(changedFlags or 1),
        )
}
