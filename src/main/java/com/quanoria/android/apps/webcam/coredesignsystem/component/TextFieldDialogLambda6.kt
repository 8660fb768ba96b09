/*
 * Holds every input of a textFieldDialog call, both flag words included, and repeats that call
 * with them whenever it is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda6(
    private val title: String,
    private val hint: String,
    private val value: String,
    private val confirmText: String,
    private val dismissText: String,
    private val isVisible: Boolean,
    private val onSet: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val keyboardType: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * changedFlags reaches x_2.x with bit 0 set, so 0b1010 arrives as 0b1011. defaultFlags passes
     * to changed1 as is, and the changed argument of invoke is dropped.
     */
    override fun invoke(composer: Composer, changed: Int) =
        textFieldDialog(
            title = title,
            hint = hint,
            value = value,
            confirmText = confirmText,
            dismissText = dismissText,
            isVisible = isVisible,
            onSet = onSet,
            onDismiss = onDismiss,
            keyboardType = keyboardType,
            composer = composer,
            changed = x_2.x(changedFlags or 1),
            changed1 = defaultFlags
        )
}
