/*
 * Captures the inputs of one YesNoDialog call and repeats it positionally each time it is invoked
 * with a Composer. It passes changedFlags or 1 through x_2.x and ignores the changed argument of
 * invoke.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class YesNoDialogLambda7(
    private val title: String,
    private val text: String,
    private val isVisible: Boolean,
    private val onYes: () -> Unit,
    private val onNo: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) =
        YesNoDialog(title, text, isVisible, onYes, onNo, onDismiss, composer, x_2.x(changedFlags or 1))
}
