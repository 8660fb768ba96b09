/*
 * Builds the confirm handler for the titled dialog and keeps it in the composer slot read by K()
 * and written by f0. It hands that handler with titledConfirmButtonContent to d_2.b.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda9(
    private val onConfirm: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(1105653899)
            // Only onConfirm is checked with g, because the stored handler captures nothing else.
            // Unlike ConfirmationDialogLambda3, this handler never calls onDismiss.
            val callbackChanged = composerImpl.g(onConfirm)
            // Reuse the remembered click handler unless the callback changed.
            var block = composerImpl.K()
            // The slot holding j_2.a marks the first pass. After f0 stores the handler, later
            // passes get it back from K() until g reports a new onConfirm.
            if (callbackChanged || block == j_2.a) {
                block = ConfirmationDialogLambda9_1_1(onConfirm)
                composerImpl.f0(block)
            }
            composerImpl.r(false)
            @Suppress("UNCHECKED_CAST")
            d_2.b(
                block as () -> Unit, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.titledConfirmButtonContent, composerImpl, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
