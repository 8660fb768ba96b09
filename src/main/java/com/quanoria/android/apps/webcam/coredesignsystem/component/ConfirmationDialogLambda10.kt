/*
 * Calls d_2.b with onDismiss and DialogComposableSingletons.titledDismissButtonContent, or only
 * P() on the composer, depending on changed and A().
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda10(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Kotlin's infix and binds tighter than !=, so the mask is applied first. changed = 0b0110
        // masks to 0b0010 and A() decides, while 0b0011 masks to itself and d_2.b runs without A()
        // or the cast.
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            d_2.b(
                onDismiss, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.titledDismissButtonContent, composer, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
