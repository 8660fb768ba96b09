/*
 * Row-scoped composable content held as a singleton. When the group is not skipped, it calls h2.b
 * with the text g0_2.f0 gives for StringRes.set.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h2
import androidx.compose.runtime.Composer

import com.google.android.gms.internal.consent_sdk.g0_2

import res.StringRes

internal object WeightPickerDialogLambda2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the arguments are unchanged
        if ((changed and 0x51) != 16 || !composer.skipping) {
            h2.b(
                g0_2.f0(StringRes.set, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            // On a skipped pass nothing is recomposed, and the content from the last pass remains.
            composer.skipToGroupEnd()
        }
    }
}
