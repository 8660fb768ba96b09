/*
 * Renders a plain rounded button's title, ignoring thisButton. When not skipped, it reads style i
 * from a composer lookup, builds a single j_2.q modifier and calls h2.b with color 0L.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.style.h_2

internal class RoundedButtonContent (val title: String) :
    (v0_2, k_2, Int) -> Unit {

    override fun invoke(
        thisButton: v0_2,
        composer: k_2,
        changed: Int
    ) {

        // Skipped when nothing changed and the composer allows skipping
        if (changed and 0x51 != 16 || !(composer as androidx.compose.runtime.o_2).A()) {
            val style = ((composer as androidx.compose.runtime.o_2).l(o2_2.a) as m2_2).i
            // This is one j_2.q call with 0f, 6f and flag 1, matching the inner call of the accent
            // and border variants.
            val modifier = j_2.q(l_2.c, 0f, 6f, 1)
            // This matches the accent call except for color 0L and 64988 in place of 64984.
            h2.b(
                title, modifier, 0L, 0L, null,
                androidx.compose.ui.text.font.o_2.i, null, 0L, null,
                h_2(3), 0L, 0, false, 0, 0, null,
                style, composer, 196656, 0, 64988
            )
        } else {
            (composer as androidx.compose.runtime.o_2).P()
        }

    }
}
