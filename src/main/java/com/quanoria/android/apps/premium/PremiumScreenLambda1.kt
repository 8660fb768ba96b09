/*
 * Composes one premium-list entry per index: after an optional skip check, it maps indices 0 to 3
 * to string resources and passes g0_2.f0's result for that resource to PremiumItem.
 */
package com.quanoria.android.apps.premium

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

import com.google.android.gms.internal.consent_sdk.g0_2

import jg.StringRes

import kotlin.jvm.internal.Lambda

import ph.p_2

internal object PremiumScreenLambda1 : Lambda<Unit>(4), p_2<c_2, Int, k_2, Int, Unit> {
        override fun invoke(scope: c_2, index: Int, composer: k_2, changed: Int) {
            // Skip recomposition when the index is unchanged and the composer allows skipping
            val changedFlags = if ((changed and 0x70) == 0) changed or (if ((composer as o_2).e(index)) 32 else 16) else changed
            // 144 is 0x80 plus 0x10; for example, changed 0x80 with an unchanged index gives 0x90,
            // so skipping is tried.
            if ((changedFlags and 0x2d1) == 144) {
                val composerImpl = composer as o_2
                if (composerImpl.A()) {
                    composerImpl.P()
                    return
                }
            }
            val textRes = when (index) {
                0 -> StringRes.premium_text_1
                1 -> StringRes.premium_text_2
                2 -> StringRes.premium_text_4
                3 -> StringRes.premium_text_garmin
                else -> {
                    // Any index outside 0 to 3 throws, so callers must keep indices in that range.
                    throw IllegalArgumentException()
                }
            }
            PremiumScreenKt.PremiumItem(g0_2.f0(textRes, composer), null, composer, 0, 0x2);
        }
    }
