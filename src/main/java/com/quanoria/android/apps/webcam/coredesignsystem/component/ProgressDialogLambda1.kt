/*
 * Captures visibility and a flag word and repeats the progressDialog call with them, forcing bit 0
 * of the flags on, so 2 becomes 3.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import kotlin.jvm.internal.Lambda

internal class ProgressDialogLambda1(
    private val isVisible: Boolean,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) =
        progressDialog(
            isVisible = isVisible, composer = composer, changed = x_2.x(changedFlags or 1)
        )
}
