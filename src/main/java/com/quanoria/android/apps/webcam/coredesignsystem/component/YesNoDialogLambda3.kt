/*
 * Builds the yes handler, which runs onYes and then onDismiss, and keeps it in the composer slot
 * read by K() and written by f0. It passes that handler with yesButtonContent to d_2.b.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import kotlin.jvm.internal.Lambda

internal class YesNoDialogLambda3(
    private val onYes: () -> Unit,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(775705122)
            // Boolean or evaluates both operands, so g is called for onYes and then for onDismiss
            // on every pass.
            val callbacksChanged = composerImpl.g(onYes) or composerImpl.g(onDismiss)
            // Reuse the remembered click handler unless the callbacks changed.
            var block = composerImpl.K()
            // A fresh YesNoDialogLambda3_1_1 is built when either callback changed, or when the
            // slot still holds j_2.a on the first pass.
            if (callbacksChanged || block == j_2.a) {
                block = YesNoDialogLambda3_1_1(onYes, onDismiss)
                composerImpl.f0(block)
            }
            composerImpl.r(false)
            @Suppress("UNCHECKED_CAST")
            d_2.b(
                block as () -> Unit, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.yesButtonContent, composerImpl, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
