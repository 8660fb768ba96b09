/*
 * A three-argument lambda object that resolves CommonStrings.cancel through g0_2.f0 with the k_2
 * argument and passes it to h2.b along with constant remaining arguments.
 */
package com.quanoria.android.apps.history

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

import com.google.android.gms.internal.consent_sdk.g0_2

import common.CommonStrings

import kotlin.jvm.internal.Lambda

internal object `ImportDialogLambda2` : Lambda<Unit>(3), (v0_2, k_2, Int) -> Unit {
    override fun invoke(button: v0_2, it: k_2, changed: Int) {
        // Mask 0b1010001 keeps bits 0, 4 and 6; only when bit 4 alone is set and A() is true does
        // P() run and the call to h2.b get skipped.
        if (changed and 0b1010001 == 0b0010000) {
            (it as o_2).apply { if (A()) {
                P()
                return@invoke
            }}
        }
        h2.b(g0_2.f0(CommonStrings.cancel, it), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            it, 0, 0, 131070)
    }
}
