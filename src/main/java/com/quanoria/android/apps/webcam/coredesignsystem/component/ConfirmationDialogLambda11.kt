/*
 * Passes the captured title to h2.b with fixed remaining arguments, unless changed and A() route
 * the call to P() alone.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda11(
    private val title: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only bits 0, 1 and 3 of changed count. 0b1010 masks to 0b1010 and h2.b runs, while
        // 0b0110 masks to 0b0010, so A() on the cast composer decides.
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            h2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
