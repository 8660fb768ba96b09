/*
 * A singleton function object that takes a composer and an Int flag word and emits one group
 * holding the StringRes.gps_details text, unless the flags and A() allow it to call P() and
 * return. It builds a measure policy from a 16f arrangement and the row alignment over a modifier
 * produced by x0_2.g. It then calls Z(), calls m(nodeFactory) or i0() depending on O, and pushes
 * the policy, local map, key hash and modifier through NodeUpdater.set. After emitting the text it
 * finishes with r(true).
 */
package com.quanoria.android.apps.ongoingtrip

import alignment.RowAlignments
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import nodes.NodeUpdater
import strings.StringRes

import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2

import kotlin.jvm.internal.Lambda

internal object OngoingTripScreenLambda2 : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as o_2
            if (skippingComposer.A()) {
                skippingComposer.P()
                return
            }
        }
        val startArrangement = androidx.compose.foundation.layout.i_2.a
        val arrangement = androidx.compose.foundation.layout.i_2.g(16f)
        val verticalAlignment = RowAlignments.rowAlignment
        val modifier = x0_2.g(androidx.compose.ui.l_2.c)
        // It uses 16f spacing rather than the 4f in BoatButtonsLambda1, and the modifier it pairs
        // with is the x0_2.g result.
        val measurePolicy = t0_2.a(arrangement, verticalAlignment, composer, 54)
        val composerImpl = composer as o_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = androidx.compose.ui.j_2.e(composer, modifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        if (composerImpl.a !is androidx.compose.runtime.e_2) {
            // never returns
            g0_2.E()
        }
        composerImpl.Z()
        // Both branches lead to the same set calls, so the measure policy and locals are applied
        // whichever node path ran.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
        NodeUpdater.set(composer, localMap, androidx.compose.ui.node.f_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.f_2.i
        // The hash write runs when O is true or when v0_2.d returns false for K() and the hash.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.f_2.c)
        val text = g0_2.f0(StringRes.gps_details, composer)
        val textStyle = (composerImpl.l(o2_2.a) as m2_2).f
        // The text uses style field f and font weight o_2.i, with 196608 and 65502 as its flag
        // arguments.
        h2.b(text, null, 0L, 0L, null, androidx.compose.ui.text.font.o_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 196608, 0, 65502)
        // It runs only after the text call and only on the non-skipping path.
        composerImpl.r(true)
    }
}
