/*
 * A singleton three-argument function object that, unless its flags and A() allow an early return,
 * emits the StringRes.discard string through h2.b. The call uses style field k, font weight o_2.i,
 * color field w and a j_2.s modifier. The buttonScope argument is passed in but not read.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.material3.p_2
import androidx.compose.material3.r_2
import androidx.compose.runtime.k_2
import strings.StringRes

import com.google.android.gms.internal.consent_sdk.g0_2

import kotlin.jvm.internal.Lambda

internal object OngoingTripScreenLambda1 : Lambda<Unit>(3), (v0_2, k_2, Int) -> Unit {
    override fun invoke(buttonScope: v0_2, composer: k_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x51) == 16) {
            val skippingComposer = composer as androidx.compose.runtime.o_2
            if (skippingComposer.A()) {
                skippingComposer.P()
                return
            }
        }
        val text = g0_2.f0(StringRes.discard, composer)
        val typographyLocal = o2_2.a
        val composerImpl = composer as androidx.compose.runtime.o_2
        val textStyle = (composerImpl.l(typographyLocal) as m2_2).k
        val fontWeight = androidx.compose.ui.text.font.o_2.i
        val color = (composerImpl.l(r_2.a) as p_2).w
        // The modifier sets only the fourth numeric value to 2f, passed with 7, on the base
        // modifier. Style and color are both read through composerImpl.l, so they reflect whatever
        // o2_2.a and r_2.a provide at this point.
        h2.b(text, androidx.compose.foundation.layout.j_2.s(androidx.compose.ui.l_2.c, 0.0f, 0.0f, 0.0f, 2f, 7), color, 0L,
                null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496)
    }
}
