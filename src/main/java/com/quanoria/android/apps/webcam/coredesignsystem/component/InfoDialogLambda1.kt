/*
 * Captures title, text, visibility, onDismiss and a flag word, and repeats the matching
 * TitledInfoDialog call whenever it is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda1(
    private val title: String,
    private val text: String,
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is ignored. x_2.x receives changedFlags with bit 0 set,
        // so 6 becomes 7.
        TitledInfoDialog(
            title = title,
            text = text,
            isVisible = isVisible,
            onDismiss = onDismiss,
            composer = composer,
            changed = x_2.x(changedFlags or 1),
        )
    }
}
