/*
 * Three-argument content that passes confirmText to h2.b, or calls only P() on the composer. The
 * RowScope argument is not used.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda2_2(
    private val confirmText: String
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        button: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Here the mask is 0x51, which keeps bits 0, 4 and 6, compared with 16. changed = 0x10
        // leaves the choice to A(), while 0x11 runs h2.b.
        if (changed and 0x51 != 16 || !(composer as ComposerImpl).A()) {
            h2.b(
                confirmText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
