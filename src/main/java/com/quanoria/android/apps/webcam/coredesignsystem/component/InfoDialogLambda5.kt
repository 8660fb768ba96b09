/*
 * Sends text as the first argument of h2.b with the rest fixed, or calls only P() on the composer,
 * depending on changed and A().
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda5(private val text: String) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The mask 0b1011 ignores bit 2 and every bit above 3, so changed = 0b10010 still masks to
        // 0b0010 and defers to A().
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            h2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
