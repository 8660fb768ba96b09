/*
 * Stateless Row-scoped composable content. When the group is not skipped, it calls h2.b with the
 * text g0_2.f0 returns for StringRes.set.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h2
import androidx.compose.runtime.Composer

import com.google.android.gms.internal.consent_sdk.g0_2

import res.StringRes

internal object HeightPickerDialogLambda4 : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Only the bits of changed inside 0x51 are tested. For example, changed = 80 gives 80, which
     * is not 16, so the body always runs.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the arguments are unchanged
        if ((changed and 0x51) != 16 || !composer.skipping) {
            h2.b(
                g0_2.f0(StringRes.set, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
