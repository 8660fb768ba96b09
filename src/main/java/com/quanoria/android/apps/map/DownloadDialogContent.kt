/*
 * Draws the download dialog's body as one layout node, built from the measure policy r_2.a returns
 * and the modifier x0_2.g returns. Inside it shows either a completion string or a progress
 * indicator with a percentage label underneath. The branch depends on progress being exactly 1.0f,
 * the same test DownloadDialogButtons uses, so text and button switch together. Both labels read
 * their style from the m2_2 value found through o2_2.a and use font weight o_2.j.
 */
package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m1_2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.j_2
import androidx.compose.ui.l_2
import androidx.compose.ui.node.f_2
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2

import alignment.Alignments
import resources.StringRes

internal class DownloadDialogContent(private val progress: Float) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val companion = l_2.c
        val modifier = x0_2.g(companion)
        val alignment = Alignments.contentAlignment
        val measurePolicy = r_2.a(i_2.c, alignment, composer, 48)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = j_2.e(composer, modifier)
        val factory = f_2.b
        // Precondition: composerImpl.a must be an e_2; otherwise g0_2.E() runs and a
        // NullPointerException is thrown before any node is emitted.
        if (composerImpl.a !is androidx.compose.runtime.e_2<*>) {
            g0_2.E()
            throw NullPointerException()
        }
        // Column layout node
        composerImpl.Z()
        // factory f_2.b is used only when O is true; otherwise i0 runs instead.
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        // The measure policy, local map and materialized modifier go through m0 with setters
        // f_2.f, f_2.e and f_2.c; the key hash between them is written only conditionally.
        rk.a_2.m0(composer, measurePolicy, f_2.f)
        rk.a_2.m0(composer, localMap, f_2.e)
        val setKeyHash = f_2.i
        if (composerImpl.O || !v0_2.d(composerImpl.K(), keyHash)) {
            android.support.v4.media.session.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
        }
        rk.a_2.m0(composer, materialized, f_2.c)
        if (progress == 1.0f) {
            composerImpl.V(-349998882)
            val text = g0_2.f0(StringRes.map_download_completed, composer)
            val style = (composerImpl.l(o2_2.a) as m2_2).j
            h2.b(
                text, null, 0L, 0L, null, androidx.compose.ui.text.font.o_2.j, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, composer, 196608, 0, 65502
            )
            composerImpl.r(false)
        } else {
            composerImpl.V(-349691517)
            // The indicator receives the raw fraction, while the label below scales it to a
            // percentage.
            m1_2.c(progress, 0, 48, 28, 0L, 0L, composer, x0_2.g(companion))
            // toInt truncates toward zero: 0.256f gives 25.6 and shows "25%", and 0.999f shows
            // "99%".
            val text = "${(progress * 100).toInt()}%"
            val style = (composerImpl.l(o2_2.a) as m2_2).j
            val fontWeight = androidx.compose.ui.text.font.o_2.j
            // Unlike the completion text, this label receives a modifier built by j_2.s from
            // companion with 12.0f as its second float.
            h2.b(
                text, androidx.compose.foundation.layout.j_2.s(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L,
                null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65500
            )
            composerImpl.r(false)
        }
        // r(true) follows whichever branch ran, after that branch's own V and r(false) pair.
        composerImpl.r(true)
    }
}
