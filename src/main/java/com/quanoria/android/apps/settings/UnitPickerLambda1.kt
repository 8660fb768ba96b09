/*
 * Stateless singleton with the same shape as the theme label lambdas; unless it skips, it makes
 * one h2.b call showing the g0_2.f0 result for StringRes.metric.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.style.h_2
import res.StringRes
import com.google.android.gms.internal.consent_sdk.g0_2
import kotlin.Function3
import kotlin.jvm.internal.Lambda

internal object UnitPickerLambda1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as o_2).A()) {
            // Mask example: changed 0x50 gives 0x50 and 0x51 = 80, not 16, so the label is emitted
            // even if skipping would be allowed.
            composer.P()
            return
        }
        // Arguments match UnitPickerLambda2 apart from the string key.
        h2.b(
            g0_2.f0(StringRes.metric, composer),
            x0_2.g(l_2.c),
            0L, 0L, null, null, null, 0L, null,
            h_2(3), 0L, 0, false, 0, 0, null,
            ((composer as o_2).l(o2_2.a) as m2_2).j,
            composer, 48, 0, 65020
        )
    }
}
