/*
 * Composes the weather panel from a WeatherUiState. An outer column holds two rows: the first has
 * an optional icon beside the precipitation text, and the second has the ico_cloudy drawable
 * beside the summary. Each of the three layout nodes follows the same composer sequence as the
 * speed content: read the hash and locals, check the applier, branch on impl.O, then write policy,
 * locals, hash and modifier. The first row's node is closed before the second row starts, and the
 * two final impl.r(true) calls close the second row and then the column.
 */
package com.quanoria.android.apps.main

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.material3.p_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.l_2

import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2

import model.WeatherUiState

import resources.R

import kotlin.jvm.internal.Lambda

internal class WeatherViewContentLambda(private val weather: WeatherUiState) :
    Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // This is the same early exit as the speed content: a masked value of 2 with A() true ends
        // the call after P().
        if (changed and 0xb == 0x2) {
            val skipComposer = composer as o_2
            if (skipComposer.A()) {
                skipComposer.P()
                return
            }
        }
        val base = l_2.c
        val columnModifier = j_2.o(base, 8f)
        val data = weather
        val columnPolicy = r_2.a(i_2.c, n6.c_2.n, composer, 0)
        val impl = composer as o_2

        // Outer column holding the two weather rows
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnMaterialized = androidx.compose.ui.j_2.e(composer, columnModifier)
        val factory = androidx.compose.ui.node.f_2.b
        // This is checked before each of the three nodes. A non-e_2 applier runs g0_2.E() and
        // throws NullPointerException before that node's sequence starts.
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
        rk.a_2.m0(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        rk.a_2.m0(composer, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.i
        if (impl.O || !v0_2.d(impl.K(), columnHash)) {
            android.support.v4.media.session.a_2.v(columnHash, impl, columnHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        rk.a_2.m0(composer, columnMaterialized, setModifier)

        // First row: optional weather icon and precipitation
        val spacing = 6f
        val firstArrangement = i_2.g(spacing)
        val rowAlignment = n6.c_2.l
        val firstRowPolicy = t0_2.a(firstArrangement, rowAlignment, composer, 54)
        val firstRowHash = impl.P
        val firstRowLocals = impl.n()
        val firstRowMaterialized = androidx.compose.ui.j_2.e(composer, base)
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
        rk.a_2.m0(composer, firstRowPolicy, setMeasurePolicy)
        rk.a_2.m0(composer, firstRowLocals, setLocals)
        if (impl.O || !v0_2.d(impl.K(), firstRowHash)) {
            android.support.v4.media.session.a_2.v(firstRowHash, impl, firstRowHash, setHash)
        }
        rk.a_2.m0(composer, firstRowMaterialized, setModifier)
        val iconRes = data.iconRes
        // The group opened here wraps only the optional icon. It is closed by impl.r(false)
        // whether or not iconRes is null, so both branches keep the same open and close.
        impl.V(-363007583)
        val contentScale = h6.d_2.d
        if (iconRes != null) {
            androidx.compose.foundation.e_2.c(
                yb.a_2.z(iconRes, composer, 0), null, x0_2.o(base, 24f), null, contentScale, 0.0f, null,
                composer, 25016, 104
            )
        }
        impl.r(false)
        val precipitation = data.precipitation
        val localTypography = o2_2.a
        val labelStyle = (impl.l(localTypography) as m2_2).l
        // fontWeight goes to both text calls, and both read the typography entry .l, so
        // precipitation and summary share one style.
        val fontWeight = androidx.compose.ui.text.font.o_2.i
        h2.b(
            precipitation, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composer, 196608, 0, 65502
        )
        // This pairs with the first row's impl.Z() and comes before the second row's sequence
        // starts.
        impl.r(true)

        // Second row: tinted cloud icon and summary
        val secondRowPolicy = t0_2.a(i_2.g(spacing), rowAlignment, composer, 54)
        val secondRowHash = impl.P
        val secondRowLocals = impl.n()
        val secondRowMaterialized = androidx.compose.ui.j_2.e(composer, base)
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
        rk.a_2.m0(composer, secondRowPolicy, setMeasurePolicy)
        rk.a_2.m0(composer, secondRowLocals, setLocals)
        if (impl.O || !v0_2.d(impl.K(), secondRowHash)) {
            android.support.v4.media.session.a_2.v(secondRowHash, impl, secondRowHash, setHash)
        }
        rk.a_2.m0(composer, secondRowMaterialized, setModifier)
        // Unlike the first icon, the cloud icon is drawn on every pass. It also takes an extra
        // argument built by f_2.d from 5 and the .o entry read through material3.r_2.a.
        androidx.compose.foundation.e_2.c(
            yb.a_2.z(R.drawable.ico_cloudy, composer, 0), null, x0_2.o(base, 16f), null, contentScale, 0.0f,
            androidx.compose.ui.focus.f_2.d(5, (impl.l(androidx.compose.material3.r_2.a) as p_2).o),
            composer, 25016, 40
        )
        h2.b(
            data.summary, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.l(localTypography) as m2_2).l, composer, 196608, 0, 65502
        )
        // These two calls close the second row's node and then the outer column's, in reverse of
        // their opening.
        impl.r(true)
        impl.r(true)
    }
}
