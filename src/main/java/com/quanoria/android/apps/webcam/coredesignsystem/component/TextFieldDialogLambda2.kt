/*
 * Builds the confirm handler, which sends the current text from valueState to onSet and then calls
 * onDismiss. It keeps the handler in the composer slot via K() and f0, and passes it to d_2.b with
 * content from v0_2.X wrapping confirmText.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.j_2
import com.google.android.gms.internal.wearable.v0_2
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda2(
    private val onSet: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val valueState: MutableState<String>,
    private val confirmText: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(1100221836)
            // Both g calls run on every pass because Boolean or does not short-circuit. valueState
            // is not checked, but the handler reads valueState.value only when clicked, so it
            // still sends the latest text.
            val callbacksChanged = composerImpl.g(onSet) or composerImpl.g(onDismiss)
            // Reuse the remembered click handler unless the callbacks changed.
            var block = composerImpl.K()
            if (callbacksChanged || block == j_2.a) {
                block = TextFieldDialogLambda2_1_1(onSet, onDismiss, valueState)
                composerImpl.f0(block)
            }
            composerImpl.r(false)
            // A new TextFieldDialogLambda2_2 holding the current confirmText is made on every pass
            // and passed to v0_2.X with a fixed key and the composer.
            @Suppress("UNCHECKED_CAST")
            d_2.b(
                block as () -> Unit, null, false, null, null, null, null, null, null,
                v0_2.X(
                    1630221644, TextFieldDialogLambda2_2(confirmText),
                    composerImpl
                ),
                composerImpl, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
