/*
 * A singleton function object that takes a scope, a composer and a change bitmask. Unless the
 * early exit below applies, it calls h2.b with the result of g0_2.f0 on StringRes.close, and fills
 * every other argument with null, zero or false.
 */
package com.quanoria.android.barometer.datasource.ble

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.google.android.gms.internal.consent_sdk.g0_2
import strings.StringRes

internal object BleDevicesDialogLambda1 :
    (v0_2, k_2, Int) -> Unit {
    override fun invoke(
        scope: v0_2,
        composer: k_2,
        changed: Int
    ) {
        // The cast to o_2 runs only when the mask test passes, because && stops early. For
        // example, changed = 0x10 masks to 0x10 and reaches A(), while 0x11 masks to 0x11 and
        // always falls through to h2.b.
        if ((changed and 0x51) == 0x10 && (composer as o_2).A()) {
            composer.P()
            return
        }
        h2.b(
            g0_2.f0(StringRes.close, composer),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070

        )
    }

}
