/*
 * Stateless Row-scoped composable content. Unless the group is skipped, it calls h2.b with the
 * text g0_2.f0 returns for StringRes.close.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h2
import androidx.compose.runtime.Composer

import com.google.android.gms.internal.consent_sdk.g0_2

import res.StringRes

internal object HeightPickerDialogLambda1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the arguments are unchanged
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // The slot before the composer gets null rather than a value read from a composition
            // local, so no opt-in is needed here.
            h2.b(
                g0_2.f0(StringRes.close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
