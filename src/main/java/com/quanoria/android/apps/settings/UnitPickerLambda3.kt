/*
 * Stateless singleton that, unless it skips, makes one h2.b call showing the g0_2.f0 result for
 * StringRes.close, with the same arguments as ThemePickerLambda4.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import res.StringRes
import com.google.android.gms.internal.consent_sdk.g0_2
import kotlin.Function3
import kotlin.jvm.internal.Lambda

internal object UnitPickerLambda3 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as o_2).A()) {
            composer.P()
            return
        }
        // The second argument and the one before the composer are null here, and the trailing
        // integers differ from the metric and imperial calls.
        h2.b(
            g0_2.f0(StringRes.close, composer),
            null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070
        )
    }
}
