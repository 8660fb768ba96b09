/*
 * Calls d_2.b with onDismiss as given and messageDismissButtonContent, or only P() on the
 * composer. No remembered wrapper is built, unlike the confirm side in ConfirmationDialogLambda3.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda4(
    private val onDismiss: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changed = 0b1000 masks to 0b1000, not 0b0010, so d_2.b runs without A() being consulted.
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            d_2.b(
                onDismiss, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.messageDismissButtonContent, composer, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
