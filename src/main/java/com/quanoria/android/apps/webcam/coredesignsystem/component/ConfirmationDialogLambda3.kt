/*
 * Builds the click handler that runs onConfirm and then onDismiss during composition. It keeps the
 * handler in the composer slot read by K() and written by f0, and passes it with
 * messageConfirmButtonContent to d_2.b.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import kotlin.jvm.internal.Lambda

internal class ConfirmationDialogLambda3(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            val composerImpl = composer as ComposerImpl
            // V with this fixed key and the later r(false) stay paired around the K and f0 steps,
            // and d_2.b is called only after r(false).
            composerImpl.V(1105622859)
            // Kotlin's Boolean or evaluates both sides, so g sees onConfirm and onDismiss on every
            // pass. With || the second call would be skipped whenever the first returned true.
            val callbacksChanged = composerImpl.g(onConfirm) or composerImpl.g(onDismiss)
            // Reuse the remembered click handler unless the callbacks changed.
            var block = composerImpl.K()
            // A new handler is built when either g call reported true or the slot still holds
            // j_2.a. f0 stores it so that later passes read it back through K().
            if (callbacksChanged || block == j_2.a) {
                block = ConfirmationDialogLambda3_1_1(onConfirm, onDismiss)
                composerImpl.f0(block)
            }
            composerImpl.r(false)
            // The cast is unchecked and relies on the slot holding the () -> Unit that f0 stored
            // at this site.
            @Suppress("UNCHECKED_CAST")
            d_2.b(
                block as () -> Unit, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.messageConfirmButtonContent, composerImpl, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
