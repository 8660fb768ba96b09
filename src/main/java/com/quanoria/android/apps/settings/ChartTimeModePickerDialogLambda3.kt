/*
 * Supplies a stateless composable lambda body that, when the skip test fails, resolves
 * StringRes.close and passes it to h2.b, with null where the option lambdas pass a style and the
 * other layout values.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import res.StringRes
import com.google.android.gms.internal.consent_sdk.g0_2
import kotlin.jvm.internal.Lambda

internal object ChartTimeModePickerDialogLambda3 : Lambda<Unit>(3), Function3<v0_2, k_2?, Int, Unit> {
    override fun invoke(
        it: v0_2,
        composer: k_2?,
        changed: Int,
    ) {
        // Skip the group when recomposition finds nothing changed
        if ((changed and 0b0101_0001) == 0b1_0000 && (composer as o_2).A()) {
            composer.P()
        } else {
            // composer!! throws on null. Its trailing integers 0, 0 and 131070 differ from the 48,
            // 0 and 65020 used by the option lambdas.
            h2.b(
                g0_2.f0(StringRes.close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null,
                composer!!, 0, 0, 131070
            )
        }
    }
}
