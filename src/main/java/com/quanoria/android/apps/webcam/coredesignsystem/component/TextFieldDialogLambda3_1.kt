/*
 * Three-argument content that passes dismissText to h2.b, or calls only P() on the composer. Its
 * RowScope parameter goes unused.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class TextFieldDialogLambda3_1(
    private val dismissText: String
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        button: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // 0x51 keeps bits 0, 4 and 6, so changed = 0x50 masks to 0x50, not 16, and h2.b runs
        // without A().
        if (changed and 0x51 != 16 || !(composer as ComposerImpl).A()) {
            h2.b(
                dismissText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
