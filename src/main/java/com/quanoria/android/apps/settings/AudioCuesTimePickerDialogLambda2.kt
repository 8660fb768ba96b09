/*
 * Supplies a stateless three-argument composable lambda that, when the skip test fails, resolves
 * StringRes.every_1_min and sends it to h2.b with the style taken from field j of
 * composer.l(o2_2.a) and fixed remaining arguments.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.k0_2
import res.StringRes
import com.google.android.gms.internal.consent_sdk.g0_2
import kotlin.jvm.internal.Lambda

internal object AudioCuesTimePickerDialogLambda2 : Lambda<Unit>(3),
    Function3<v0_2, k_2?, Int, Unit> {
    override fun invoke(
        scope: v0_2,
        composer: k_2?,
        changed: Int,
    ) {
        // Skip the group when recomposition finds nothing changed
        if ((changed and 0b0101_0001) == 0b1_0000 && (composer as o_2).A()) {
            composer.P()
        } else {
            val text = g0_2.f0(StringRes.every_1_min, composer)
            val style: k0_2 = ((composer as o_2).l(o2_2.a) as m2_2).j
            // Only the string key differs between this call and those in the other option lambdas
            // of this package, so a change to the arguments here has to be repeated in each one to
            // keep the labels alike.
            h2.b(
                text, x0_2.g(l_2.c), 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, style,
                composer, 48, 0, 65020
            )
        }
    }
}
