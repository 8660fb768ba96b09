/*
 * Passes onDismiss straight to d_2.b with no remembered wrapper, together with content from v0_2.X
 * built around a new TextFieldDialogLambda3_1 holding dismissText.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.wearable.v0_2
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda3(
    private val onDismiss: () -> Unit,
    private val dismissText: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // As in the other button lambdas, A() and the cast are reached only when changed masked
        // with 0b1011 equals 0b0010.
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            d_2.b(
                onDismiss, null, false, null, null, null, null, null, null,
                v0_2.X(-300280182, TextFieldDialogLambda3_1(dismissText), composer),
                composer, 805306368, 510
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
