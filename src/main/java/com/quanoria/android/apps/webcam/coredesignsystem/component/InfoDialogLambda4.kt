/*
 * Sends title as the first argument of h2.b with the other arguments fixed, or calls only P() when
 * changed and A() route there.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

internal class InfoDialogLambda4(private val title: String) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 0b0010 or 0b0110 the mask yields 0b0010, so the cast and A() run. Any
        // other masked value goes straight to h2.b.
        if (changed and 0b1011 != 0b0010 || !(composer as ComposerImpl).A()) {
            h2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
