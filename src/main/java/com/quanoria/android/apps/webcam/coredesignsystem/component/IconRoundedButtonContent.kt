/*
 * Renders the content of an icon button: a row holding an icon from imageResId, the title and a
 * spacer, with thisButton unused. It opens a node with Z(), sets measurePolicy, localMap, keyHash
 * and materialized on it, emits the three children, then calls r(true).
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.style.h_2
import com.google.android.gms.internal.consent_sdk.g0_2

internal class IconRoundedButtonContent (
    val imageResId: Int,
    val title: String

) : (v0_2, k_2, Int) -> Unit {

    override fun invoke(
        thisButton: v0_2,
        composer: k_2,
        changed: Int
    ) {

        // Skipped when nothing changed and the composer allows skipping
        if (changed and 0x51 != 16 || !(composer as androidx.compose.runtime.o_2).A()) {
            val base = l_2.c
            // rowModifier applies j_2.q with 0f, 4f and flag 1 to x0_2.g(base); the title's
            // modifier also starts from x0_2.g.
            val rowModifier = androidx.compose.foundation.layout.j_2.q(x0_2.g(base), 0f, 4f, 1)
            val measurePolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, n6.c_2.l, composer, 48)
            val composerImpl = composer as androidx.compose.runtime.o_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = androidx.compose.ui.j_2.e(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.f_2.b

            // Row node: icon, weighted title and a trailing spacer
            if (composerImpl.a !is androidx.compose.runtime.e_2) {
                // When composerImpl.a is not an e_2, g0_2.E() runs and the NullPointerException
                // ends the call before Z() is reached.
                g0_2.E()
                throw NullPointerException()
            }
            composerImpl.Z()
            // Exactly one of m(nodeFactory) or i0() runs, chosen by O.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            rk.a_2.m0(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
            rk.a_2.m0(composer, localMap, androidx.compose.ui.node.f_2.e)
            val setKeyHash = androidx.compose.ui.node.f_2.i
            // keyHash is written through a_2.v only when O is true or K() differs from the value
            // read before Z(); with O false and equal values, the write is skipped.
            if (composerImpl.O || composerImpl.K() != keyHash) {
                android.support.v4.media.session.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
            }
            rk.a_2.m0(composer, materialized, androidx.compose.ui.node.f_2.c)
            val rowScope = w0_2.a

            val painter = yb.a_2.z(imageResId, composer, 0)
            androidx.compose.foundation.e_2.c(
                painter, null, x0_2.o(base, 32f), null, h6.d_2.d, 0f, null,
                composer, 25016, 104
            )

            // This reads property i like RoundedButtonContent, where the accent and border
            // variants read h.
            val style = (composerImpl.l(o2_2.a) as m2_2).i

            h2.b(
                title, x0_2.g(v0_2.a(rowScope, base, 1f)), 0L, 0L, null,
                androidx.compose.ui.text.font.o_2.i, null, 0L, null,
                h_2(3), 0L, 0, false, 0, 0, null,
                style, composer, 196608, 0, 64988
            )

            androidx.compose.foundation.layout.j_2.c(x0_2.o(base, 26f), composer)

            // r(true) comes after the icon, title and spacer, so any child added later must go
            // before it.
            composerImpl.r(true)
        } else {
            (composer as androidx.compose.runtime.o_2).P()
        }
    }
}
