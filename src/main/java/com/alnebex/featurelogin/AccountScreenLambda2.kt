/*
 * Singleton Row-scoped composable content. When the group is not skipped, it hands h2.b the text
 * g0_2.f0 yields for StringRes.request_account_delete and the l field of the value consumed from
 * o2_2.a.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import com.google.android.gms.internal.consent_sdk.g0_2

import res.StringRes

internal object AccountScreenLambda2 : Function3<RowScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the arguments are unchanged
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // Runs when changed = 17, since 17 and 0x51 is 17, not 16. With changed = 16 it runs
            // only if the composer is not skipping.
            h2.b(
                g0_2.f0(StringRes.request_account_delete, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(o2_2.a) as m2_2).l, composer, 0, 0, 65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
