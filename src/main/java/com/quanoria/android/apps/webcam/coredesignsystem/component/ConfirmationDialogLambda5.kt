/*
 * Passes the captured text as the first argument of h2.b with all other arguments fixed, unless
 * changed and A() lead to P() alone.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda5(private val text: String) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 2 lies outside the 0b1011 mask, so changed = 0b0110 and 0b0010 both compare equal
        // and leave the choice to A().
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            h2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
