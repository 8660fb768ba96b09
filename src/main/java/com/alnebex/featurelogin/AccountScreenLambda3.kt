/*
 * Stateless Row-scoped composable content. Unless the group is skippable, it calls h2.b with the
 * text from g0_2.f0 for StringRes.logout and field k of the value read from o2_2.a through
 * composer.consume.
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

internal object AccountScreenLambda3 : Function3<RowScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the arguments are unchanged
        if ((changed and 0x51) != 16 || !composer.skipping) {
            h2.b(
                g0_2.f0(StringRes.logout, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(o2_2.a) as m2_2).k, composer, 0, 0, 65534
            )
        } else {
            // Steps past this group's body, so the content composed last time stays and later
            // groups keep their positions.
            composer.skipToGroupEnd()
        }
    }
}
