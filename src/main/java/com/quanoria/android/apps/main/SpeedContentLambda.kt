/*
 * Composes the speed panel from a SpeedUiState. An outer row holds a column with the uppercase
 * label above the speed and its unit, then a spacer, then a secondary value shown only when
 * secondaryValue is non-empty. Both layout nodes follow the same composer sequence: read the hash
 * and locals, check the applier, branch on impl.O, then write measure policy, locals, hash and
 * modifier in that order. Each impl.V group is closed by one impl.r(false), and each impl.Z() by
 * one impl.r(true), so edits must keep those pairs balanced.
 */
package com.quanoria.android.apps.main

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.k0_2

import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2

import model.SpeedUiState

import resources.R

import java.util.Locale

import kotlin.jvm.internal.Lambda

internal class SpeedContentLambda(private val state: SpeedUiState) :
    Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // The body ends after P() and emits none of the content only when changed masked with 0xb
        // equals 2 and A() returns true. For example, 0x6 masks to 0x2 and qualifies, while 0x3
        // stays 0x3 and always composes in full.
        if (changed and 0xb == 0x2) {
            val skipComposer = composer as o_2
            if (skipComposer.A()) {
                skipComposer.P()
                return
            }
        }
        val base = l_2.c
        val rowModifier = j_2.q(j_2.q(x0_2.g(base), 0.0f, 12f, 1), 24f, 0.0f, 2)
        val rowAlignment = n6.c_2.m
        val rowArrangement = i_2.g(32f)
        val data = state
        val rowPolicy = t0_2.a(rowArrangement, rowAlignment, composer, 54)
        val impl = composer as o_2

        // Outer row: label and speed column, spacer, optional secondary value
        val rowHash = impl.P
        val rowLocals = impl.n()
        val rowMaterialized = androidx.compose.ui.j_2.e(composer, rowModifier)
        val factory = androidx.compose.ui.node.f_2.b
        // This is computed once and checked before each node. If impl.a is not an e_2, g0_2.E()
        // runs and a NullPointerException is thrown, so neither the row nor the column is built
        // with another applier.
        val validApplier = impl.a is androidx.compose.runtime.e_2
        if (!validApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.i0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        rk.a_2.m0(composer, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        rk.a_2.m0(composer, rowLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.i
        // The hash goes through a_2.v when impl.O is true, or when v0_2.d finds impl.K() unequal
        // to rowHash; otherwise this write is skipped.
        if (impl.O || !v0_2.d(impl.K(), rowHash)) {
            android.support.v4.media.session.a_2.v(rowHash, impl, rowHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        rk.a_2.m0(composer, rowMaterialized, setModifier)
        val rowScope = w0_2.a

        // Inner column: label above the speed
        val columnAlignment = n6.c_2.n
        val columnPolicy = r_2.a(i_2.g(4f), columnAlignment, composer, 54)
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnMaterialized = androidx.compose.ui.j_2.e(composer, base)
        if (!validApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.i0()
        }
        rk.a_2.m0(composer, columnPolicy, setMeasurePolicy)
        rk.a_2.m0(composer, columnLocals, setLocals)
        if (impl.O || !v0_2.d(impl.K(), columnHash)) {
            android.support.v4.media.session.a_2.v(columnHash, impl, columnHash, setHash)
        }
        rk.a_2.m0(composer, columnMaterialized, setModifier)
        // Locale.ROOT keeps the uppercasing independent of the device locale, so a Turkish locale
        // cannot turn a lowercase i into a dotted capital.
        val label = g0_2.f0(R.string.speed, composer).uppercase(Locale.ROOT)
        val localTypography = o2_2.a
        h2.b(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.l(localTypography) as m2_2).n, composer, 0, 0, 65534
        )
        // This group covers only the building of the speed text and is closed by impl.r(false)
        // before h2.c receives the result.
        impl.V(1618817853)
        val speedBuilder = androidx.compose.ui.text.d_2()
        val valueBase = (impl.l(localTypography) as m2_2).g
        val valueWeight = androidx.compose.ui.text.font.o_2.k
        // The value and unit styles differ in the number given to s_2.o (40 against 24), in the
        // typography entry and in the font weight; only the .a part of each result is used.
        val valueStyle = k0_2.a(
            16777209, 0L, com.quanoria.android.apps.roomtrip.dao.s_2.o(40), 0L, 0L, null, null, valueBase, null,
            valueWeight, null
        )
        val unitBase = (impl.l(localTypography) as m2_2).i
        val unitWeight = androidx.compose.ui.text.font.o_2.f
        val unitStyle = k0_2.a(
            16777209, 0L, com.quanoria.android.apps.roomtrip.dao.s_2.o(24), 0L, 0L, null, null, unitBase, null,
            unitWeight, null
        )
        // Both spans share one builder, so speed "42" with unit "km/h" becomes the single text "42
        // km/h", each part keeping its own style.
        speedBuilder.b(androidx.compose.ui.text.g_2.a(data.speed, valueStyle.a))
        speedBuilder.b(androidx.compose.ui.text.g_2.a(" " + data.speedUnit, unitStyle.a))
        val speedText = speedBuilder.c()
        impl.r(false)
        h2.c(
            speedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
            composer, 0, 0, 262142
        )
        impl.r(true)
        // The spacer built from rowScope, base and 1.0f is emitted on every pass, whether or not a
        // secondary value follows.
        j_2.c(androidx.compose.foundation.layout.v0_2.a(rowScope, base, 1.0f), composer)
        impl.V(431650358)
        val secondary = data.secondaryValue
        // An empty secondaryValue skips the inner impl.V group and its impl.r(false) together,
        // while the outer impl.V(431650358) group is still closed after this block.
        if (secondary.isNotEmpty()) {
            impl.V(431652899)
            val secondaryBuilder = androidx.compose.ui.text.d_2()
            val secondaryBase = (impl.l(localTypography) as m2_2).g
            val secondaryStyle = k0_2.a(
                16777209, 0L, com.quanoria.android.apps.roomtrip.dao.s_2.o(28), 0L, 0L, null, null, secondaryBase,
                null, valueWeight, null
            )
            val secondaryUnitBase = (impl.l(localTypography) as m2_2).i
            val secondaryUnitStyle = k0_2.a(
                16777209, 0L, com.quanoria.android.apps.roomtrip.dao.s_2.o(16), 0L, 0L, null, null,
                secondaryUnitBase, null, unitWeight, null
            )
            secondaryBuilder.b(androidx.compose.ui.text.g_2.a(secondary, secondaryStyle.a))
            secondaryBuilder.b(androidx.compose.ui.text.g_2.a(" " + data.secondaryUnit, secondaryUnitStyle.a))
            val secondaryText = secondaryBuilder.c()
            impl.r(false)
            h2.c(
                secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                null, composer, 0, 0, 262142
            )
        }
        // This closes the group opened before the secondary check; the impl.r(true) after it pairs
        // with the row's impl.Z().
        impl.r(false)
        impl.r(true)
    }
}
