/*
 * Builds the handler that forwards to onDismiss, stores it through f0 and reads it back through
 * K() on later passes. It gives that handler with textInfoConfirmButtonContent to d_2.b.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda9(private val onDismiss: () -> Unit) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(-357503644)
            // onDismiss is the only capture, so g checks only it. If g returns true or K() still
            // yields j_2.a, a new InfoDialogLambda9_1_1 replaces the stored one.
            val callbackChanged = composerImpl.g(onDismiss)
            // Reuse the remembered click handler unless the callback changed.
            var block = composerImpl.K()
            if (callbackChanged || block == j_2.a) {
                block = InfoDialogLambda9_1_1(onDismiss)
                composerImpl.f0(block)
            }
            composerImpl.r(false)
            // The cast is unchecked and relies on the value read by K() being the () -> Unit
            // stored by f0 at this site.
            @Suppress("UNCHECKED_CAST")
            d_2.b(
                block as () -> Unit, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.textInfoConfirmButtonContent, composerImpl, 805306368, 510,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
