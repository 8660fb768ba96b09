/*
 * A two-argument lambda object that passes StringRes.select_import_format, resolved through
 * g0_2.f0, to h2.b with constant remaining arguments.
 */
package com.quanoria.android.apps.history

import androidx.compose.material3.h2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

import com.google.android.gms.internal.consent_sdk.g0_2

import strings.StringRes

import kotlin.jvm.internal.Lambda

internal object ImportDialogLambda3 : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(it: k_2, changed: Int) {
        // With changed 0b0010 and A() true, P() runs and h2.b is skipped; a value like 0b0011
        // masks to 0b0011 and goes straight to h2.b.
        if (changed and 0b1011 == 0b0010) {
            it as o_2
            if (it.A()) {
                it.P()
                return@invoke
            }
        }
        h2.b(g0_2.f0(StringRes.select_import_format, it), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, it, 0, 0, 131070)
    }
}
