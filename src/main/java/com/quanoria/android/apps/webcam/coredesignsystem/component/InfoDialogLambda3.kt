/*
 * Builds the handler that forwards to onDismiss and keeps it in the composer slot read by K() and
 * written by f0. It gives that handler with titledInfoConfirmButtonContent to d_2.b.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda3(private val onDismiss: () -> Unit) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(-357520892)
            // g is asked about onDismiss alone, since that is all the handler captures. A true
            // result, or a slot still at j_2.a, causes a fresh InfoDialogLambda3_1_1 to be stored.
            val callbackChanged = composerImpl.g(onDismiss)
            // Reuse the remembered click handler unless the callback changed.
            var block = composerImpl.K()
            if (callbackChanged || block == j_2.a) {
                block = InfoDialogLambda3_1_1(onDismiss)
                composerImpl.f0(block)
            }
            // r(false) pairs with the earlier V call and keeps the K and f0 steps between the two;
            // d_2.b follows it.
            composerImpl.r(false)
            @Suppress("UNCHECKED_CAST")
            d_2.b(
                block as () -> Unit, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.titledInfoConfirmButtonContent, composerImpl, 805306368, 510,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
