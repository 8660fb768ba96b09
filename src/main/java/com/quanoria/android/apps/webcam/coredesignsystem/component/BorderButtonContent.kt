/*
 * Renders a bordered button's title, and thisButton is never read. When not skipped, it takes
 * style h and color q from composer lookups, builds a modifier and passes them to h2.b.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.material3.p_2
import androidx.compose.material3.r_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.style.h_2

internal class BorderButtonContent (val title: String) :
    (v0_2, k_2, Int) -> Unit {

    override fun invoke(
        thisButton: v0_2,
        composer: k_2,
        changed: Int
    ) {

        // Skipped when nothing changed and the composer allows skipping
        if (changed and 0x51 != 16 || !(composer as androidx.compose.runtime.o_2).A()) {
            val style = ((composer as androidx.compose.runtime.o_2).l(o2_2.a) as m2_2).h
            val color = (composer.l(r_2.a) as p_2).q
            // This is the same nesting as AccentRoundedButtonContent, but the outer j_2.q gets 4f
            // instead of 12f.
            val modifier = j_2.q(j_2.q(l_2.c, 0f, 6f, 1), 4f, 0f, 2)
            // Unlike the accent and rounded variants, h2.b gets true and 1 here, with trailing
            // values 3456 and 52696.
            h2.b(
                title, modifier, color, 0L, null,
                androidx.compose.ui.text.font.o_2.i, null, 0L, null,
                h_2(3), 0L, 0, true, 1, 0, null,
                style, composer, 196656, 3456, 52696
            )
        } else {
            (composer as androidx.compose.runtime.o_2).P()
        }

    }
}
