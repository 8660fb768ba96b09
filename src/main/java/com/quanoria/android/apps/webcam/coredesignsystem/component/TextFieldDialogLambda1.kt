/*
 * Captures all inputs of one textFieldDialog call, including keyboardType and two flag words, and
 * repeats that call whenever it is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda1(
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
     * The two flag words are treated differently. changedFlags gets bit 0 forced on before x_2.x,
     * so 8 becomes 9, while defaultFlags goes to changed1 unchanged.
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
