/*
 * Builds the no handler, which runs onNo and then onDismiss. It stores the handler through f0,
 * reads it back with K() on later passes, and passes it with noButtonContent to d_2.b.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import kotlin.jvm.internal.Lambda

internal class YesNoDialogLambda4(
    private val onNo: () -> Unit,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            val composerImpl = composer as ComposerImpl
            // This site uses its own fixed key with V, distinct from the one in
            // YesNoDialogLambda3, and r(false) follows the K and f0 steps.
            composerImpl.V(775714529)
            // Both g calls always run, since Kotlin's or on Booleans does not short-circuit. A
            // true from either one forces a new handler.
            val callbacksChanged = composerImpl.g(onNo) or composerImpl.g(onDismiss)
            // Reuse the remembered click handler unless the callbacks changed.
            var block = composerImpl.K()
            if (callbacksChanged || block == j_2.a) {
                block = YesNoDialogLambda4_1_1(onNo, onDismiss)
                composerImpl.f0(block)
            }
            composerImpl.r(false)
            @Suppress("UNCHECKED_CAST")
            d_2.b(
                block as () -> Unit, null, false, null, null, null, null, null, null,
                DialogComposableSingletons.noButtonContent, composerImpl, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
