/*
 * A singleton function object that takes a composer and an Int flag word and either returns early
 * or emits one group. When the flags and A() allow, it calls P() and returns. Otherwise it builds
 * a measure policy from a 4f arrangement and RowAlignments.rowAlignment. It then calls Z(), calls
 * m(nodeFactory) or i0(), and pushes the policy, the local map, the key hash and the modifier
 * through NodeUpdater.set. Next it emits the StringRes.new_log_entry text and
 * IconVectors.buttonIcon, and ends with r(true).
 */
package com.quanoria.android.apps.ongoingtrip

import alignment.RowAlignments
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.material3.p_2
import androidx.compose.material3.r_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import animation.AnimationSpecs
import icons.IconVectors
import nodes.NodeUpdater
import strings.StringRes

import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2

import kotlin.jvm.internal.Lambda

internal object BoatButtonsLambda1 : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as o_2
            if (skippingComposer.A()) {
                skippingComposer.P()
                return
            }
        }
        val verticalAlignment = RowAlignments.rowAlignment
        val startArrangement = androidx.compose.foundation.layout.i_2.a
        val arrangement = androidx.compose.foundation.layout.i_2.g(4f)
        val modifier = androidx.compose.ui.l_2.c
        // The policy is built from the 4f arrangement and the row alignment before any node work,
        // so it is ready for the first NodeUpdater.set call below.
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
        // O picks the branch: when it is true a node comes from nodeFactory through m(), otherwise
        // i0() runs, and the same set calls follow in both cases.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
        NodeUpdater.set(composer, localMap, androidx.compose.ui.node.f_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.f_2.i
        // The hash is written when O is true or when v0_2.d of K() and the hash returns false;
        // with O false and d returning true, the write is skipped.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.f_2.c)
        // The text comes from StringRes.new_log_entry and the style is field n of the m2_2 value
        // read through o2_2.a, with 65534 as the final flag argument.
        h2.b(g0_2.f0(StringRes.new_log_entry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composerImpl.l(o2_2.a) as m2_2).n, composer, 0, 0, 65534)
        val icon = IconVectors.buttonIcon
        val iconSpec = AnimationSpecs.iconSpec
        // The icon's modifier is sized with 24f on the same base modifier the row uses, and the
        // fourth argument combines the constant 5 with field o of the p_2 value read through
        // r_2.a.
        androidx.compose.foundation.e_2.d(icon, x0_2.o(modifier, 24f), iconSpec,
                androidx.compose.ui.focus.f_2.d(5, (composerImpl.l(r_2.a) as p_2).o), composer, 25008, 40)
        // It is reached only on the non-skipping path and comes after every child call, so the
        // group's content is complete before it runs.
        composerImpl.r(true)
    }
}
